/*
 * Builds Retrofit clients for two services: the service host, whose replies are plain text or XML,
 * and the Google Maps API, whose replies are JSON. Each getter assembles a fresh Retrofit
 * instance, so callers that want one shared client must keep the returned proxy themselves. The
 * nested converter factory turns String bodies into raw text in both directions and declines every
 * other type.
 */
package like.com.evos.network.http;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import like.com.evos.google_map.google_apis.http.IRouteApi;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitFactory {
    private static final String GOOGLE_MAPS_API_ENDPOINT = "https://maps.googleapis.com/maps/api/";
    private static final String EVOS_ENDPOINT = "http://service-host.example/";

    public static IEvosApi getEvosApiInstance() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(EVOS_ENDPOINT);
        // Retrofit asks converter factories in the order they were added, so this one must stay
        // ahead of SimpleXml. String results get raw text, and all other types fall through to XML
        // parsing.
        builder.addConverterFactory(new ToStringConverterFactory());
        builder.addConverterFactory(SimpleXmlConverterFactory.create());
        // Needed for the Observable-returning methods; plain Call methods work without it.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        return builder.build().create(IEvosApi.class);
    }

    public static IRouteApi getRouteApiInstance() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(GOOGLE_MAPS_API_ENDPOINT);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        return builder.build().create(IRouteApi.class);
    }

    public static class ToStringConverterFactory extends Converter.Factory {
        public static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return new StringRequestBodyConverter();
            }
            // The base Factory returns null here, which tells Retrofit to try the next factory.
            return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                // Reads the whole body into memory as one String.
                return ResponseBody::string;
            }
            return super.responseBodyConverter(type, annotations, retrofit);
        }

        public static class StringRequestBodyConverter implements Converter<String, RequestBody> {
            @Override
            public RequestBody convert(String value) {
                return RequestBody.create(ToStringConverterFactory.MEDIA_TYPE, value);
            }
        }
    }
}
