/*
 * Combines the basic-group and group-privacy query shapes into one parcelable, persistable,
 * visitable model, the type the group details fetch returns.
 */
package com.facebook.groups.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchGroupGraphQLInterfaces$GroupDetailsQuery extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel, FetchGroupGraphQLInterfaces.GroupBasic, FetchGroupGraphQLInterfaces.GroupPrivacy {
}
