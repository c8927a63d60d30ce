/*
 * Checks the attachment property model three ways: JSON read and write with the injected mapper, a
 * round trip through a Parcel, and a visitor walk. The input has its keys out of order plus an
 * unknown extra field. The expected output puts the keys in a fixed order and drops extra, and the
 * parcelled copy must give the same text. The visitor records each callback, so the list shows
 * which fields are visited, in what order, and what a refused enter does.
 */
package com.facebook.graphql.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class GraphQLAttachmentPropertyTest {
  @Test
  public void propertyIsReadWrittenParcelledAndVisitedFieldByField() throws Exception {
    FbObjectMapper mapper =
        FbObjectMapper.getInstance(FbInjector.getInjector(RuntimeEnvironment.getApplication()));
    String json = "{\"key\":\"size\",\"title\":\"Size\",\"value\":{\"text\":\"12 MB\"}}";
    // extra is not a field of the model, so reading has to skip it without failing.
    GraphQLAttachmentProperty property =
        mapper.readValue("{\"extra\":[1],\"value\":{\"text\":\"12 MB\"},\"title\":\"Size\","
            + "\"key\":\"size\"}", GraphQLAttachmentProperty.class);
    assertEquals("Size", property.title);
    // Written as key, title, value whatever the input order; type is left out because the input
    // never set it.
    assertEquals(json, mapper.writeValueAsString(property));

    Parcel parcel = Parcel.obtain();
    // writeParcelable records the class, so readParcelable needs a class loader that can find the
    // model class.
    parcel.writeParcelable(property, 0);
    parcel.setDataPosition(0);
    GraphQLAttachmentProperty copy =
        parcel.readParcelable(GraphQLAttachmentProperty.class.getClassLoader());
    assertEquals(json, mapper.writeValueAsString(copy));

    final List<String> seen = new ArrayList<String>();
    GraphQLModelVisitor visitor = new GraphQLModelVisitor() {
      @Override
      public boolean enter(GraphQLVisitableModel model) {
        seen.add("enter " + model.getObjectType());
        // True only for the very first enter, so the first accept visits fields and the second one
        // does not.
        return seen.size() == 1;
      }

      @Override
      public void visitField(String jsonName, String fieldName, Object value,
          GraphQLVisitableModel model) {
        // Null fields are still visited and tagged "=null", which is how type appears in the list.
        seen.add(jsonName + (value == null ? "=null" : ""));
      }

      @Override
      public void exit(GraphQLVisitableModel model) {
        seen.add("exit");
      }
    };
    copy.accept(visitor);
    copy.accept(visitor);
    // The second walk records enter and exit with no fields between them, so exit is called even
    // when enter returns false.
    assertEquals("[enter AttachmentProperty, key, title, type=null, value, exit, "
        + "enter AttachmentProperty, exit]", seen.toString());
  }
}
