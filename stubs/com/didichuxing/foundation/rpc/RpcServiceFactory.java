// Stand-in for the foundation RPC framework (outside SDK): the service factory. A service is a
// proxy of its interface; each call is an HTTP POST to base URL + service path + method path with
// the serialized body, and the reply is parsed into the callback's type and handed to the
// callback on the thread the parameter names (main by default).
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.io.Deserializer;
import com.didichuxing.foundation.io.Serializer;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RpcServiceFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(final Class<T> service, final String baseUrl) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return service.getName() + "@" + baseUrl;
                    }
                }
                call(service, baseUrl, method, args == null ? new Object[0] : args);
                return null;
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcClient<? extends RpcRequest, ? extends RpcResponse>> T getRpcClient(String url) {
        return (T) new UrlClient(url);
    }

    static final class UrlClient implements RpcClient<RpcRequest, RpcResponse> {
        final String url;

        UrlClient(String url) {
            this.url = url;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void call(Class<?> service, String baseUrl, Method method, Object[] args) {
        RpcService.Callback callback = null;
        Type replyType = Object.class;
        ThreadType threadType = ThreadType.MAIN;
        Object body = null;
        Map<String, Object> named = new LinkedHashMap<>();
        Type[] types = method.getGenericParameterTypes();
        Annotation[][] marks = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback) args[i];
                replyType = replyType(types[i], args[i]);
            }
            for (Annotation mark : marks[i]) {
                if (mark instanceof TargetThread) {
                    threadType = ((TargetThread) mark).value();
                } else if (mark instanceof BodyParameter) {
                    String name = ((BodyParameter) mark).value();
                    if (name.isEmpty()) {
                        body = args[i];
                    } else {
                        named.put(name, args[i]);
                    }
                }
            }
        }
        if (body == null) {
            body = named;
        }
        final RpcService.Callback cb = callback;
        final Type type = replyType;
        final boolean onMain = threadType == ThreadType.MAIN;
        final Deserializer deserializer;
        Request request;
        OkHttpClient client;
        try {
            Serialization ser = method.getAnnotation(Serialization.class);
            Serializer serializer = ser == null ? new GsonSerializer() : ser.value().getDeclaredConstructor().newInstance();
            Deserialization des = method.getAnnotation(Deserialization.class);
            deserializer = des == null ? new GsonDeserializer() : des.value().getDeclaredConstructor().newInstance();
            InputStream in = serializer.serialize(body);
            byte[] bytes = readAll(in);
            request = new Request.Builder()
                    .url(join(baseUrl, path(service), path(method)))
                    .post(RequestBody.create(bytes, MediaType.get("application/json; charset=utf-8")))
                    .build();
            client = client(service, method);
        } catch (Exception e) {
            deliver(onMain, cb, null, e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(onMain, cb, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    deliver(onMain, cb, deserializer.deserialize(r.body().byteStream(), type), null);
                } catch (IOException e) {
                    deliver(onMain, cb, null, e);
                } catch (RuntimeException e) {
                    deliver(onMain, cb, null, new IOException(e));
                }
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(boolean onMain, final RpcService.Callback cb, final Object value, final IOException error) {
        if (cb == null) {
            return;
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    cb.onFailure(error);
                } else {
                    cb.onSuccess(value);
                }
            }
        };
        if (onMain) {
            MAIN.post(run);
        } else {
            run.run();
        }
    }

    /** The T of the callback parameter as declared, else as the callback's class binds it. */
    private static Type replyType(Type declared, Object callback) {
        if (declared instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) declared).getActualTypeArguments()[0];
            if (arg instanceof Class || arg instanceof ParameterizedType) {
                return arg;
            }
        }
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && RpcService.Callback.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                }
            }
        }
        return Object.class;
    }

    private static OkHttpClient client(Class<?> service, Method method) throws Exception {
        OkHttpClient.Builder builder = CLIENT.newBuilder();
        Timeout timeout = method.getAnnotation(Timeout.class);
        if (timeout == null) {
            timeout = service.getAnnotation(Timeout.class);
        }
        if (timeout != null) {
            builder.callTimeout(timeout.value(), TimeUnit.MILLISECONDS);
        }
        for (Interception mark : new Interception[]{service.getAnnotation(Interception.class), method.getAnnotation(Interception.class)}) {
            if (mark == null) {
                continue;
            }
            for (Class<?> c : mark.value()) {
                Object interceptor = c.getDeclaredConstructor().newInstance();
                if (interceptor instanceof Interceptor) {
                    builder.addInterceptor((Interceptor) interceptor);
                }
            }
        }
        return builder.build();
    }

    private static String path(java.lang.reflect.AnnotatedElement element) {
        Path mark = element.getAnnotation(Path.class);
        return mark == null ? "" : mark.value();
    }

    private static String join(String base, String servicePath, String methodPath) {
        String url = base == null ? "" : base;
        for (String part : new String[]{servicePath, methodPath}) {
            if (part.isEmpty()) {
                continue;
            }
            url = (url.endsWith("/") ? url.substring(0, url.length() - 1) : url) + (part.startsWith("/") ? part : "/" + part);
        }
        return url;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
