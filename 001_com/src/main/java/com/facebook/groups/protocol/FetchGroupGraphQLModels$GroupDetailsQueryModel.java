/*
 * Holds a group's id, name and visibility as Jackson fills them from a query answer, and moves
 * them between processes as a Parcelable. writeToParcel and CREATOR must keep the same field order
 * (id, then name, then visibility), because a parcel is read back by position. accept lets a
 * GraphQL model visitor walk the three fields, and getObjectType tags the model as a group.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A group's details: its id, its name and who can see it. */
public final class FetchGroupGraphQLModels$GroupDetailsQueryModel
    implements FetchGroupGraphQLInterfaces$GroupDetailsQuery {
  /**
   * Reads the strings back in the order writeToParcel wrote them. Swapping two reads would, for
   * example, put the name into id with no error.
   */
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupDetailsQueryModel> CREATOR =
      new Parcelable.Creator<FetchGroupGraphQLModels$GroupDetailsQueryModel>() {
    @Override
    public FetchGroupGraphQLModels$GroupDetailsQueryModel createFromParcel(Parcel source) {
      FetchGroupGraphQLModels$GroupDetailsQueryModel model =
          new FetchGroupGraphQLModels$GroupDetailsQueryModel();
      model.id = source.readString();
      model.name = source.readString();
      model.visibility = source.readString();
      return model;
    }

    @Override
    public FetchGroupGraphQLModels$GroupDetailsQueryModel[] newArray(int size) {
      return new FetchGroupGraphQLModels$GroupDetailsQueryModel[size];
    }
  };

  /**
   * These fields are package-private so the creator above can set them directly. Any of them may
   * be null when the answer or the parcel held no value.
   */
  @JsonProperty("id") String id;
  @JsonProperty("name") String name;
  @JsonProperty("visibility") String visibility;

  @Override
  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getVisibility() {
    return visibility;
  }

  @Override
  public GraphQLObjectType$ObjectType getObjectType() {
    return GraphQLObjectType$ObjectType.Group;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The fields are visited only when enter returns true, but exit is called either way, so every
    // enter call is paired with an exit.
    if (visitor.enter(this)) {
      visitor.visitField("id", "id", id, this);
      visitor.visitField("name", "name", name, this);
      visitor.visitField("visibility", "visibility", visibility, this);
    }
    visitor.exit(this);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written into the parcel, so there are no special contents to report.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(visibility);
  }
}
