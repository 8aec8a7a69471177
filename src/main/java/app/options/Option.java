/*
 * Named, typed option with an optional default and an Updater that feeds its key and value into a
 * MessageDigest. Equality and hash use only the key, so two options with the same key but
 * different defaults or updaters act as the same map key. cachedKeyBytes is filled lazily by
 * Options.updateDigest.
 */
package app.options;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public final String key;
    public final T defaultValue;
    public final Updater<T> updater;
    /**
     * volatile so the lazily computed key bytes are visible across threads; a race only recomputes
     * the same bytes.
     */
    public volatile byte[] cachedKeyBytes;

    /**
     * No-op updater, so options built with it add nothing to a digest.
     */
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
        }
    };

    /**
     * @param key String
     * @param defaultValue Nullable
     * @param updater NotNull
     */
    public Option(String key, T defaultValue, Updater<T> updater) {
        // TextUtils.isEmpty covers both null and "", so either one throws.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.defaultValue = defaultValue;
            this.updater = updater;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Option)) {
            return false;
        } else {
            Option other = (Option) o;
            return this.key.equals(other.key);
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Option{key='").append(this.key);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    /**
     * Both factories use the no-op updater; keyOnly also leaves the default null.
     */
    public static <T> Option<T> keyOnly(String key) {
        return new Option(key, null, EMPTY_UPDATER);
    }

    /**
     *
     * @param key NotNull key
     * @param defaultValue Nullable value
     * @param <T> type
     * @return Option
     */
    public static <T> Option<T> withDefault(String key, T defaultValue) {
        return new Option(key, defaultValue, EMPTY_UPDATER);
    }

    /**
     * Receives the key bytes, the value from the map, and the digest to update.
     */
    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest digest);
    }
}
