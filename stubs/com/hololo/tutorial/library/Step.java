// Stand-in for the tutorial library's Step, which no registry reached here serves: only what
// the app's Tutorial calls.
package com.hololo.tutorial.library;

/**
 * One tutorial page: a title, a text and a drawable on a background colour.
 */
public class Step {
    final String title;
    final String content;
    final int drawable;
    final int backgroundColor;

    Step(Builder builder) {
        title = builder.title;
        content = builder.content;
        drawable = builder.drawable;
        backgroundColor = builder.backgroundColor;
    }

    public static class Builder {
        private String title;
        private String content;
        private int drawable;
        private int backgroundColor;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /** A drawable resource id. */
        public Builder setDrawable(int drawable) {
            this.drawable = drawable;
            return this;
        }

        /** A colour value, such as 0xFF3B5998. */
        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Step build() {
            return new Step(this);
        }
    }
}
