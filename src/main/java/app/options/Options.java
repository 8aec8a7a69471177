/*
 * Ordered map from Option to value that can feed itself into a MessageDigest. get falls back to
 * the option's default only when the key is absent, so an explicitly stored null is returned as
 * null. Equality and hash delegate to the map.
 */
package app.options;

import java.security.MessageDigest;

import app.collection.IndexedMap;

/**
 * key-values
 */
public final class Options implements DigestKey {
    public final IndexedMap<Option<?>, Object> values = new IndexedMap<>();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Walks entries by index, so the order of insertion shapes the resulting digest.
        for (int i = 0; i < values.size; i++) {
            Option option = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = option.updater;
            // Fills the shared per-option cache on first use; later digests reuse the same bytes.
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(DigestKey.CHARSET);
            }
            updater.update(option.cachedKeyBytes, value, messageDigest);
        }
    }

    /**
     * Nullable
     */
    public final <T> T get(Option<T> option) {
        // containsKey comes first so that a stored null is not replaced by the default.
        return (T) (this.values.containsKey(option)
                ? this.values.getOrDefault(option, null)
                : option.defaultValue);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Options{values=").append(this.values);
        builder.append('}');
        return builder.toString();
    }

    public final void putAll(Options options) {
        values.putAllFrom(options.values);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Options)) {
            return false;
        } else {
            Options other = (Options)o;
            return values.equals(other.values);
        }
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }
}
