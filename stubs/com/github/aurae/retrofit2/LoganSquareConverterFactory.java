// Stand-in for com.github.aurae.retrofit2:converter-logansquare (not served by any registry):
// a Retrofit converter that reads and writes JSON with LoganSquare's mappers.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LoganSquareConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    /** The element class of a List<E>, or null for any other parameterized type. */
    private static Class<?> listElement(Type type) {
        if (!(type instanceof ParameterizedType)) return null;
        ParameterizedType parameterized = (ParameterizedType) type;
        Type element = parameterized.getActualTypeArguments()[0];
        return parameterized.getRawType() == List.class && element instanceof Class ? (Class<?>) element : null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type instanceof Class) {
            Class<?> cls = (Class<?>) type;
            return body -> {
                try (InputStream stream = body.byteStream()) {
                    return LoganSquare.parse(stream, cls);
                } finally {
                    body.close();
                }
            };
        }
        // Only a plain class or a List of one is converted in this stub, so a Map<String, E> gets
        // null here and Retrofit moves on to the next factory; the library also reads Maps.
        Class<?> element = listElement(type);
        if (element == null) return null;
        return body -> {
            try (InputStream stream = body.byteStream()) {
                return LoganSquare.parseList(stream, element);
            } finally {
                body.close();
            }
        };
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        Class element = listElement(type);
        if (!(type instanceof Class) && element == null) return null;
        return value -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (element != null) LoganSquare.serialize((List) value, out, element);
            else LoganSquare.serialize(value, out);
            return RequestBody.create(out.toByteArray(), MEDIA_TYPE);
        };
    }
}
