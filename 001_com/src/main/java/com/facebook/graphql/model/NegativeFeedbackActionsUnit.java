/*
 * Extends HideableUnit with read access to a unit's negative-feedback actions, its chosen action
 * and a feedback token, all marked JsonIgnore.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

public interface NegativeFeedbackActionsUnit extends HideableUnit {
   @JsonIgnore
   GraphQLNegativeFeedbackAction getNegativeFeedbackAction();

   @JsonIgnore
   GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions();

   @JsonIgnore
   void setNegativeFeedbackAction(GraphQLNegativeFeedbackAction action);

   @JsonIgnore
   String getFeedbackToken();
}
