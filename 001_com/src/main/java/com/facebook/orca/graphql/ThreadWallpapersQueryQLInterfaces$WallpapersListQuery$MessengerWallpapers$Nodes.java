/*
 * Declares no members; it combines Parcelable, GraphQL persisting and visiting, and the default
 * wallpaper fields, so a node can be used as any of them.
 */
package com.facebook.orca.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface ThreadWallpapersQueryQLInterfaces$WallpapersListQuery$MessengerWallpapers$Nodes extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel, ThreadWallpapersQueryQLInterfaces$DefaultThreadWallpaperFields {
}
