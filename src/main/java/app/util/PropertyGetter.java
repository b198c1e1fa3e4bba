/*
 * Readable property that can also be called as a no-argument function, exposing its getter, its
 * current value and its delegate object.
 */
package app.util;

public interface PropertyGetter<V> extends ReadableProperty<V>, Function0<V> {
  @Override
  PropertyGetterAccessor<V> getGetter();

  V get();

  Object getDelegate();

  interface PropertyGetterAccessor<V> extends Function0<V>, ReadableProperty.Getter<V> {
  }
}
