/*
 * Exposes an item sequence as a Java Iterable so it can be used in for-each loops. Each iterator()
 * call is delegated to the source.
 */
package app.util;

import java.util.Iterator;

public final class IterableWrapper implements Iterable<Object>, KotlinCollectionMarker {
    public final ItemSequence source;

    public IterableWrapper(SequenceSource source) {
        this.source = source;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
