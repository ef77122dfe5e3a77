/*
 * Pins the behaviour of the Gson type adapters in the unnamed package, of Gson's internal hook
 * that turns a pending name into a value, and of Helper's query-list JSON. The Gson instance
 * registers one adapter per boxed type plus an enum adapter for the local Size enum. Each assert
 * feeds in a literal and checks the value read or the text written. The expected values record the
 * lenient and wrapping cases too, so a change to any adapter shows up here.
 */
package com.syvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonReaderInternalAccessImpl;
import com.syvanex.util.Helper;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

import unnamed.BooleanTypeAdapter;
import unnamed.ByteTypeAdapter;
import unnamed.EnumTypeAdapter;
import unnamed.FloatTypeAdapter;
import unnamed.IntegerTypeAdapter;
import unnamed.LongTypeAdapter;
import unnamed.ShortTypeAdapter;

public class JsonHelpersTest {

    /**
     * SMALL carries a serialized name and LARGE does not, so both ways of naming a constant are
     * covered.
     */
    enum Size { @SerializedName("S") SMALL, LARGE }

    /**
     * Each adapter is bound to its boxed class, which is the class every fromJson call below asks
     * for.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(Byte.class, new ByteTypeAdapter())
            .registerTypeAdapter(Short.class, new ShortTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
            .registerTypeAdapter(Long.class, new LongTypeAdapter())
            .registerTypeAdapter(Float.class, new FloatTypeAdapter())
            .registerTypeAdapter(Size.class, new EnumTypeAdapter<Size>(Size.class))
            .create();

    /**
     * Passes only if Gson throws JsonSyntaxException; a normal return fails with the input and
     * target type named, and any other exception errors the test.
     */
    private void assertRefused(String json, Class<?> type) {
        try {
            gson.fromJson(json, type);
            fail(json + " read as " + type.getSimpleName());
        } catch (JsonSyntaxException expected) {
        }
    }

    @Test
    public void typeAdaptersReadAndWriteAsTheirCommentsSay() {
        // Upper-case TRUE reads as TRUE, while yes reads as FALSE instead of failing.
        assertEquals(Boolean.TRUE, gson.fromJson("\"TRUE\"", Boolean.class));
        assertEquals(Boolean.FALSE, gson.fromJson("\"yes\"", Boolean.class));
        assertNull(gson.fromJson("null", Boolean.class));
        // Writing null and reading the result back gives null again.
        assertNull(gson.fromJson(gson.toJson(null, Boolean.class), Boolean.class));
        // A boolean is written as a quoted string, not a JSON boolean.
        assertEquals("\"true\"", gson.toJson(true, Boolean.class));

        // Integral values out of range wrap instead of failing: 300 - 256 = 44 for a byte, and
        // 70000 - 65536 = 4464 for a short.
        assertEquals(Byte.valueOf((byte) 44), gson.fromJson("300", Byte.class));
        assertEquals(Short.valueOf((short) 4464), gson.fromJson("70000", Short.class));
        // A quoted number is read as a number.
        assertEquals(Integer.valueOf(7), gson.fromJson("\"7\"", Integer.class));
        // 3000000000 is above Integer.MAX_VALUE, 2147483647, but fits a long; the Integer adapter
        // refuses it below, unlike the wrapping Byte and Short adapters.
        assertEquals(Long.valueOf(3000000000L), gson.fromJson("3000000000", Long.class));
        assertEquals(Float.valueOf(0.1f), gson.fromJson("0.1", Float.class));
        // Each of the integral adapters tried here refuses a fraction.
        assertRefused("1.5", Byte.class);
        assertRefused("1.5", Short.class);
        assertRefused("3000000000", Integer.class);
        assertRefused("1.5", Long.class);

        assertEquals(Size.SMALL, gson.fromJson("\"S\"", Size.class));
        // Reading goes only by serialized name: SMALL's name is S, so the constant's own name
        // reads as null instead of throwing.
        assertNull(gson.fromJson("\"SMALL\"", Size.class));
        assertEquals("\"S\"", gson.toJson(Size.SMALL));
        // Without the annotation the constant's own name is used in both directions.
        assertEquals("\"LARGE\"", gson.toJson(Size.LARGE));
    }

    @Test
    public void internalAccessPromotesAPendingNameAndRefusesAnythingElse() throws Exception {
        JsonReaderInternalAccess access = new JsonReaderInternalAccessImpl();
        JsonReader reader = new JsonReader(new StringReader("{\"7\": true}"));
        reader.beginObject();
        // Turns the pending name 7 into a value, so the reader then hands it out as an int before
        // the true value.
        access.promoteNameToValue(reader);
        assertEquals(7, reader.nextInt());
        assertTrue(reader.nextBoolean());

        JsonReader notAName = new JsonReader(new StringReader("[1]"));
        notAName.beginArray();
        try {
            // Inside an array the next token is a number rather than a name, so the call throws
            // IllegalStateException, whose message names the token and its position.
            access.promoteNameToValue(notAName);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Expected a name but was NUMBER  at line 1 column 3", expected.getMessage());
        }
    }

    @Test
    public void queryListJson() {
        // Null input gives an empty list, while malformed JSON gives null.
        assertEquals(0, Helper.getQueriesFromString(null).size());
        assertNull(Helper.getQueriesFromString("[\"unclosed"));
        // A round trip keeps both the order and the space inside led tv.
        assertEquals(Arrays.asList("tv", "led tv"),
                Helper.getQueriesFromString(Helper.getStringFromQueries(Arrays.asList("tv", "led tv"))));
    }
}
