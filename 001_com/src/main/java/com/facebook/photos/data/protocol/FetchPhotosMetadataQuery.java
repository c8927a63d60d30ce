package com.facebook.photos.data.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;

/**
 * The photos' metadata by id: each photo's image, its owner's profile picture, its story's
 * attachment images and its album's cover, at the sizes and scales the params give.
 */
public final class FetchPhotosMetadataQuery {
  private FetchPhotosMetadataQuery() {
  }

  public static GraphQlQueryString create() {
    return new GraphQlQueryString("FetchPhotosMetadataQuery",
        "Query FetchPhotosMetadataQuery {nodes(<photo_ids>){__type__{name},id,"
            + "image.size(<image_size>).scale(<image_scale>){@PhotoImageFields},"
            + "owner{__type__{name},id,name,profile_picture.size(<profile_image_size>,"
            + "<profile_image_size>).scale(<profile_image_scale>){@PhotoImageFields}},"
            + "creation_story{id,attachments{media{__type__{name},id,"
            + "image.size(<attachment_image_size>).scale(<attachment_image_scale>)"
            + "{@PhotoImageFields}}}},"
            + "album{id,name,cover_photo{id,image.size(<cover_image_size>)"
            + ".scale(<cover_image_scale>){@PhotoImageFields}}}}}",
        null, null, new GraphQlFragmentString[] {
            new GraphQlFragmentString("PhotoImageFields",
                "QueryFragment PhotoImageFields : Image {uri,width,height}")});
  }
}
