package com.quarivio.lebanon;

/**
 * The attribute arrays that MyTextView and NewsItemLayout read from their layout attributes.
 */
public final class Styleables {
    public static final int[] MyTextView = R.styleable.MyTextView;
    public static final int[] NewsItem = R.styleable.NewsItem;
}
