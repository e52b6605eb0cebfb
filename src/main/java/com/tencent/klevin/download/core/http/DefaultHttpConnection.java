/*
 * Adapts the HttpConnection interface to the library's HttpClient. The setters collect a URL, a
 * method and a header map (Referer, Cookie or any key); execute turns them into a Request, keeps
 * the resulting Call so cancel can reach it, and wraps the Response in DefaultConnectionResponse.
 * That wrapper copies the response headers into a multimap and resolves the Location header
 * against the request URL. setUrl must come before execute, and cancel does nothing until execute
 * has created a Call; the timeout and content setters have no effect.
 */
package com.tencent.klevin.download.core.http;

import android.text.TextUtils;

import com.tencent.klevin.download.log.UrlResolver;
import com.tencent.klevin.net.http.Call;
import com.tencent.klevin.net.http.Headers;
import com.tencent.klevin.net.http.HttpClient;
import com.tencent.klevin.net.http.Request;
import com.tencent.klevin.net.http.RequestBody;
import com.tencent.klevin.net.http.Response;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DefaultHttpConnection implements HttpConnection {
   private String url;
   private Call call;
   private final Map<String, String> headers = new HashMap<>();
   private String method = "GET";

   public DefaultHttpConnection() {
   }

   @Override
   public void setTimeout(int timeoutMs) {
   }

   @Override
   public void setMethod(String method) {
      if (!TextUtils.isEmpty(method)) {
         this.method = method;
      }
   }

   @Override
   public void cancel() {
      // Reads the field once, so the null check and cancel use the same Call even if execute
      // replaces it meanwhile.
      Call call = this.call;
      if (call != null) {
         call.cancel();
      }
   }

   @Override
   public ConnectionResponse execute() {
      Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
      requestBuilder.url(this.url).headers(Headers.of(this.headers));
      // Only the exact, case-sensitive values "POST" and "HEAD" change the verb; any other value,
      // such as "PUT" or "post", is sent as GET.
      if ("POST".equals(this.method)) {
         requestBuilder.post((RequestBody)null);
      } else if ("HEAD".equals(this.method)) {
         requestBuilder.head();
      } else {
         requestBuilder.get();
      }

      // The Call is stored before executing so a later cancel can reach this request.
      Call call = this.call = HttpClient.newCall(requestBuilder.build());
      return new DefaultHttpConnection.DefaultConnectionResponse(this.url, call.execute());
   }

   @Override
   public void setUrl(String url) {
      this.url = url;
   }

   @Override
   public void setReferer(String referer) {
      if (!TextUtils.isEmpty(referer)) {
         this.headers.put("Referer", referer);
      }

   }

   @Override
   public void setContent(String url) {
   }

   @Override
   public void setHeader(String key, String value) {
      if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
         this.headers.put(key, value);
      }

   }

   @Override
   public void setReadTimeout(int readTimeoutMs) {
   }

   @Override
   public void setCookie(String cookie) {
      if (!TextUtils.isEmpty(cookie)) {
         // getCookie reads only the exact key "Cookie", so a value set through setHeader under
         // "cookie" is not returned there.
         this.headers.put("Cookie", cookie);
      }

   }

   @Override
   public String getCookie() {
      return this.headers.get("Cookie");
   }

   @Override
   public void removeHeader(String key) {
      this.headers.remove(key);
   }

   @Override
   public Map<String, String> getHeaders() {
      // Returns a copy, so callers cannot change the headers that execute will send.
      return new HashMap<>(this.headers);
   }

   public static class DefaultConnectionResponse implements ConnectionResponse {
      private final Map<String, List<String>> headers = new HashMap<>();
      private final String url;
      private final Response response;

      public DefaultConnectionResponse(String url, Response response) {
         this.url = url;
         this.response = response;
         // Headers are copied once here; later reads never go back to the Response.
         this.headers.putAll(response.headers().toMultimap());
      }

      @Override
      public int getStatusCode() {
         return this.response.code();
      }

      @Override
      public InputStream openStream() throws IOException {
         if (this.response.body() == null) {
            throw new IOException("body is empty");
         } else {
            return this.response.body().byteStream();
         }
      }

      @Override
      public String getRedirectLocation() {
         return UrlResolver.resolve(this.url, this.getHeader("Location"));
      }

      @Override
      public String getHeader(String key) {
         // Looks up the lower-cased key, so only entries stored under lower-case names are found;
         // the first value is returned, or null if the list is missing or empty, and a null key
         // throws NullPointerException.
         List<String> values = this.headers.get(key.toLowerCase());
         return values != null && !values.isEmpty() ? values.get(0) : null;
      }

      @Override
      public Map<String, List<String>> getHeaders() {
         // Returns the internal map itself, so changes made by the caller also change what
         // getHeader sees.
         return this.headers;
      }
   }
}
