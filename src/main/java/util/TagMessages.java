package util;

/** Error messages that end with a tag a view carried. */
public final class TagMessages {

    public static String concat(Object tag, String message) {
        return message + tag;
    }
}
