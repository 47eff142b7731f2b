/*
 * Checks, through apply on a RequestBuilder, that BodyParameterHandler turns a parameter value
 * into the builder's body with the given converter, and that a later apply replaces the body. It
 * also checks that a null value and a converter failure both raise IllegalArgumentException naming
 * the method and the parameter. Both tests share one reflected method, Api.upload.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.reflect.Method;
import okhttp3.RequestBody;
import org.junit.Test;
import retrofit2.Converter;

public class BodyParameterHandlerTest {
    interface Api {
        void upload(Object body);
    }

    /**
     * Api declares only one method, so index 0 is upload whatever order getDeclaredMethods
     * returns.
     */
    private final Method method = Api.class.getDeclaredMethods()[0];

    @Test
    public void convertedValueBecomesTheBodyAndALaterCallReplacesIt() throws Exception {
        // RequestBody.create from a String encodes it as UTF-8, so "first" gives length 5 and
        // "second" length 6, and the lengths tell the two bodies apart.
        Converter<Object, RequestBody> converter = value -> RequestBody.create(value.toString(), null);
        BodyParameterHandler handler = new BodyParameterHandler(method, 1, converter);
        RequestBuilder builder = new RequestBuilder();
        handler.apply(builder, "first");
        RequestBody first = builder.body;
        handler.apply(builder, "second");
        assertEquals(5, first.contentLength());
        assertEquals(6, builder.body.contentLength());
    }

    @Test
    public void nullAndConversionFailuresNameTheMethodAndParameter() {
        IOException cause = new IOException("disk");
        // Index 1 is reported as "parameter #2" in both messages below, and the converter's
        // IOException is kept as the cause.
        BodyParameterHandler handler = new BodyParameterHandler(method, 1, value -> {
            throw cause;
        });
        try {
            handler.apply(new RequestBuilder(), null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Body parameter value must not be null. (parameter #2)\n    for method Api.upload", e.getMessage());
        }
        try {
            handler.apply(new RequestBuilder(), "x");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Unable to convert x to RequestBody (parameter #2)"));
            assertSame(cause, e.getCause());
        }
    }
}
