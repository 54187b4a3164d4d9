package com.talmerel.happybook.http.gsonfactory;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talmerel.happybook.http.HttpResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the server's envelope {"code":..,"msg":..,"data":..} into HttpResult<String>, keeping the
 * data as text: a string as it is, an object or array as its JSON, for the callers to parse into
 * their beans. A String return type gets the body unchanged.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == HttpResult.class) {
            return (Converter<ResponseBody, HttpResult<String>>) body -> {
                JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                return new HttpResult<>(json.has("code") ? json.get("code").getAsInt() : -1,
                        text(json.get("msg")), text(json.get("data")));
            };
        }
        return null;
    }

    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
