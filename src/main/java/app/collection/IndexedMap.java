/*
 * Keeps keys and values in two parallel lists, where index i of each list holds one pair, and
 * counts the pairs in size. Every lookup is a linear indexOf search that compares with equals, so
 * a null key works too.
 */
package app.collection;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A map kept in insertion order and read by index; putting a present key replaces its value in
 * place. Equal when both hold the same pairs, in any order.
 */
public final class IndexedMap<K, V> {
    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();
    /**
     * Grows only in put when a new key is added; putAllFrom and equals read it as the pair count.
     */
    public int size = 0;

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = keys.indexOf(key);
        return index < 0 ? defaultValue : values.get(index);
    }

    /**
     * Returns the replaced value, or null for a new key, so null also comes back when a present
     * key held null.
     */
    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public void putAllFrom(IndexedMap<? extends K, ? extends V> map) {
        for (int i = 0; i < map.size; i++) {
            put(map.keyAt(i), map.valueAt(i));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal sizes plus each own key found with an equal value mean the same pairs, since put
        // keeps keys unique.
        if (!(o instanceof IndexedMap) || ((IndexedMap<?, ?>) o).size != size) {
            return false;
        }
        IndexedMap<?, ?> map = (IndexedMap<?, ?>) o;
        for (int i = 0; i < size; i++) {
            // The containsKey check tells a missing key apart from a key whose value is null,
            // because getOrDefault returns null in both cases.
            if (!map.containsKey(keys.get(i))
                    || !Objects.equals(values.get(i), map.getOrDefault(keys.get(i), null))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Summing key hash XOR value hash ignores order, so pairs (a,1),(b,2) and (b,2),(a,1) give
        // the same hash, in line with equals.
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += Objects.hashCode(keys.get(i)) ^ Objects.hashCode(values.get(i));
        }
        return hash;
    }

    @Override
    public String toString() {
        // Writes the pairs in insertion order, for example {a=1, b=2}.
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            builder.append(i > 0 ? ", " : "").append(keys.get(i)).append('=').append(values.get(i));
        }
        return builder.append('}').toString();
    }
}
