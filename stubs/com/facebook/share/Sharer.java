package com.facebook.share;

/**
 * Stand-in for the Facebook share result: the id of the post made.
 */
public interface Sharer {
    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }
    }
}
