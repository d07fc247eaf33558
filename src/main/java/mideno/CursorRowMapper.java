/*
 * Turns each remaining row of a database cursor into a built route object, and also acts as a
 * listener callback and an instance factory. apply starts from the cursor's current position and
 * reads the name from column 1, the priority from column 2 as an int mapped through
 * Priorities.fromValue, and the extras from column 3 as Base64 text.
 */
package mideno;

import android.database.Cursor;
import android.util.Base64;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.ArrayList;

public final class CursorRowMapper
        implements store.EventStore.RowFunction, components.InstanceFactory, util.ListenerSet.ResultCallback {
  public CursorRowMapper(){}

  @Override
  public final Object apply(Object obj)
  {
      Cursor cursor = (Cursor) obj;
      wire.Encoding encoding = store.EventStore.DEFAULT_ENCODING;
      ArrayList arrayList = new ArrayList();
      // Rows are appended in cursor order, and an empty cursor yields an empty list.
      while (cursor.moveToNext())
      {
          transport.Route.Builder builder = transport.Routes.builder();
          builder.setName(cursor.getString(1));
          builder.setPriority(priority.Priorities.fromValue(cursor.getInt(2)));
          String string = cursor.getString(3);
          // A null column 3 leaves extras null rather than reaching the decoder; flag 0 is
          // Base64.DEFAULT.
          byte[] decode = string == null ? null : Base64.decode(string, 0);
          builder.extras = decode;
          arrayList.add(builder.build());
      }
      return arrayList;
  }

  @Override
  public void onResult(Object listener)
  {
      ((app.playback.AnalyticsListener) listener).handleEvent();
  }

  public CursorRowMapper(app.playback.AnalyticsListener.MessageRoute source, Payload payload){}

  @Override
  public Object create(components.Container container)
  {
      return FirebaseMessagingRegistrar.aa(container);
  }
}
