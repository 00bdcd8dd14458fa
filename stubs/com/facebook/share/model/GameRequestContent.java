/*
 * Keeps only recipients, filter, title and message, exposing none; the Facebook class adds data,
 * action type and suggestions.
 */
package com.facebook.share.model;

import java.util.List;

/**
 * Stand-in for a Facebook game request: recipients or a filter, title and message.
 */
public final class GameRequestContent {
    public enum Filters {
        APP_USERS, APP_NON_USERS
    }

    private final List<String> recipients;
    private final Filters filters;
    private final String title;
    private final String message;

    private GameRequestContent(Builder builder) {
        recipients = builder.recipients;
        filters = builder.filters;
        title = builder.title;
        message = builder.message;
    }

    public static class Builder {
        private List<String> recipients;
        private Filters filters;
        private String title;
        private String message;

        public Builder setRecipients(List<String> recipients) {
            this.recipients = recipients;
            return this;
        }

        public Builder setFilters(Filters filters) {
            this.filters = filters;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(this);
        }
    }
}
