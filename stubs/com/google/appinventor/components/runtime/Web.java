// Stand-in for App Inventor's component runtime: Web, HTTP GET on a background thread.
package com.google.appinventor.components.runtime;

import android.net.Uri;
import android.os.Environment;
import gnu.lists.LList;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Web extends AndroidNonvisibleComponent {
  private String url = "";
  private List<String[]> headers = new ArrayList<>();
  private boolean saveResponse;
  private String responseFileName = "";
  private int timeout;

  public Web(ComponentContainer container) {
    super(container);
  }

  public void Url(String url) {
    this.url = url;
  }

  /** A list of (name value) lists. */
  public void RequestHeaders(LList list) {
    List<String[]> pairs = new ArrayList<>();
    for (Object pair : list) {
      List<?> nameAndValue = (List<?>) pair;
      pairs.add(new String[] {nameAndValue.get(0).toString(), nameAndValue.get(1).toString()});
    }
    headers = pairs;
  }

  public void SaveResponse(boolean saveResponse) {
    this.saveResponse = saveResponse;
  }

  public void ResponseFileName(String responseFileName) {
    this.responseFileName = responseFileName;
  }

  /** Milliseconds; 0 waits as long as it takes. */
  public void Timeout(int timeout) {
    this.timeout = timeout;
  }

  public String UriDecode(String text) {
    return URLDecoder.decode(text, StandardCharsets.UTF_8);
  }

  /** Answers with GotFile or GotText on the UI thread, or ErrorOccurred when nothing answers. */
  public void Get() {
    String url = this.url;
    List<String[]> headers = this.headers;
    boolean save = saveResponse;
    String fileName = responseFileName;
    int timeout = this.timeout;
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        for (String[] header : headers) {
          connection.addRequestProperty(header[0], header[1]);
        }
        int code = connection.getResponseCode();
        String type = connection.getContentType() == null ? "" : connection.getContentType();
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (save) {
          File file = target(url, fileName);
          file.getParentFile().mkdirs();
          try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
          }
          form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "GotFile", url, code, type, file.getAbsolutePath()));
        } else {
          ByteArrayOutputStream out = new ByteArrayOutputStream();
          copy(in, out);
          // This stub always decodes the body as UTF-8; App Inventor's Web uses the charset named
          // in the content type.
          String content = out.toString(StandardCharsets.UTF_8);
          form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "GotText", url, code, type, content));
        }
      } catch (IOException | IllegalArgumentException e) {
        // In this stub a timeout also ends here as error 1101; App Inventor's Web raises its
        // TimedOut event instead.
        form.dispatchErrorOccurredEvent(this, "Get", 1101, "Unable to get a response with the specified URL: " + url);
      }
    }).start();
  }

  /** A relative name is under external storage; no name keeps the URL's file name in the cache. */
  private File target(String url, String fileName) {
    if (fileName.isEmpty()) {
      String last = Uri.parse(url).getLastPathSegment();
      return new File(form.getCacheDir(), last == null ? "download" : last);
    }
    return fileName.startsWith("/") ? new File(fileName) : new File(Environment.getExternalStorageDirectory(), fileName);
  }

  private static void copy(InputStream in, OutputStream out) throws IOException {
    if (in != null) {
      try (in) {
        in.transferTo(out);
      }
    }
  }
}
