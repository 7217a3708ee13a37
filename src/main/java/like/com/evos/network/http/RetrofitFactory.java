package like.com.evos.network.http;

import h.c0;
import h.e0;
import h.w;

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
        builder.addConverterFactory(new ToStringConverterFactory());
        builder.addConverterFactory(SimpleXmlConverterFactory.create());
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
        public static final w MEDIA_TYPE = w.b("text/plain");

        @Override
        public Converter<?, c0> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return new StringRequestBodyConverter();
            }
            return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }

        @Override
        public Converter<e0, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return e0::string;
            }
            return super.responseBodyConverter(type, annotations, retrofit);
        }

        public static class StringRequestBodyConverter implements Converter<String, c0> {
            @Override
            public c0 convert(String value) {
                return c0.create(ToStringConverterFactory.MEDIA_TYPE, value);
            }
        }
    }
}
