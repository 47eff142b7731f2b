/*
 * Mutable pair of SeasonSource references, start and end, both null until assigned.
 */
package unnamed;

public final class SeasonListScope {
    public SeasonSource start;
    public SeasonSource end;
}
