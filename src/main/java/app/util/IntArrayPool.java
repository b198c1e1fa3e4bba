/*
 * Adapter that lets a generic array pool handle int arrays: it creates them, reports their length
 * and reports 4 bytes per element.
 */
package app.util;

public final class IntArrayPool implements ArrayPoolAdapter<int[]> {
  @Override
  public final int getElementSizeInBytes() {
    return 4;
  }

  @Override
  public final int[] newArray(int size) {
    return new int[size];
  }

  @Override
  public final int getArrayLength(int[] array) {
    return array.length;
  }

  @Override
  public final String getTag() {
    return "IntegerArrayPool";
  }
}
