/*
 * Lets LoganSquare read and write Joda DateTime fields as strings. parse hands the JSON text to
 * DateTime.parse, and serialize writes DateTime.toString(), so values round-trip as ISO-8601 text.
 */
package com.norsalor.talk.models.json.converters;

import android.util.Log;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import org.joda.time.DateTime;

public class LoganSquareJodaTimeConverter implements TypeConverter<DateTime> {
    private static final String TAG = LoganSquareJodaTimeConverter.class.getSimpleName();

    @Override
    public DateTime parse(JsonParser jsonParser) throws IOException {
        String dateTime = jsonParser.getValueAsString();

        if (dateTime == null) {
            return null;
        } else {
            try {
                return DateTime.parse(dateTime);
            } catch (RuntimeException exception) {
                Log.e(
                    TAG,
                    exception.getLocalizedMessage(),
                    exception
                );
            }
        }

        return null;
    }

    @Override
    public void serialize(DateTime dateTime, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator)
        throws IOException {
        // Writes a named field when fieldName is given and a bare string value otherwise; a null
        // DateTime becomes JSON null either way.
        if (fieldName != null) {
            jsonGenerator.writeStringField(fieldName, (dateTime != null ? dateTime.toString() : null));
        } else {
            jsonGenerator.writeString(dateTime != null ? dateTime.toString() : null);
        }
    }
}
