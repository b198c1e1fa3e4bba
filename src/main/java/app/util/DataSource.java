/*
 * Contract for a byte source that is opened with a DataRequest, read through ByteReader, and then
 * closed. Transfer listeners can be attached, and response headers default to an empty map.
 */
package app.util;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface DataSource extends ByteReader {

  interface DataSourceFactory {

    DataSource createDataSource();
  }

  @Nullable
  Uri getUri();
  
  default Map<String, List<String>> getResponseHeaders() {
    return Collections.emptyMap();
  }

  void addTransferListener(DataTransferListener transferListener);

  long open(DataRequest dataSpec) throws IOException;

  void close() throws IOException;
}
