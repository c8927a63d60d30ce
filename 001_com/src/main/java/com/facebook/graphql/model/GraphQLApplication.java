/*
 * Application model that adds one field, objectType, on top of GeneratedGraphQLApplication.
 * Jackson fills it from the JSON key __type__, and the Parcel and builder constructors also set
 * it. writeToParcel writes it after the superclass data, and the Parcel constructor reads it back
 * in the same order.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLApplicationDeserializer.class)
@JsonSerialize(using = GraphQLApplicationSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer


public class GraphQLApplication extends GeneratedGraphQLApplication {
	
	/**
	 * Final and set in every constructor; the no-argument constructor leaves it null until JSON
	 * deserialization fills it.
	 */
	@JsonProperty("__type__")
	public final GraphQLObjectType objectType;
	
	public GraphQLApplication() {
		this.objectType = null;
	}

	@Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // Written last, after all superclass data, so the reading constructor must read it last as
    // well.
    out.writeParcelable(objectType, flags);
  }

  protected GraphQLApplication(Parcel source) {
    super(source);
    // The enum's own class loader is passed so Android can find the Parcelable creator for
    // GraphQLObjectType.
    ClassLoader loader = GraphQLObjectType.class.getClassLoader();
    // Read only after super(source) has consumed the superclass data, which keeps the Parcel
    // position in step with writeToParcel.
    this.objectType = (GraphQLObjectType) source.readParcelable(loader);
  }

  /* builder constructor */
  
  protected GraphQLApplication(final GraphQLApplication$Builder builder) {
    super(builder);
    this.objectType = builder.b();
  }

}
