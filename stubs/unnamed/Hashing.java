// Stand-in for the Kotlin compiler's data-class helpers: hash steps and the closing of toString.
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    public static int addString(int accumulator, int multiplier, String value) {
        return (accumulator + value.hashCode()) * multiplier;
    }

    public static int addInt(int value, int accumulator, int multiplier) {
        return (accumulator + value) * multiplier;
    }

    public static String appendAndClose(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
