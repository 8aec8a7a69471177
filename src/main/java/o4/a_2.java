package o4;

/** Marker read by ReviewServiceAdapter before it converts a binder; its value is not used. */
public final class a_2 {
    public static int b;
}
