/*
 * Single-method contract for objects that hold resources and free them when release is called.
 */
package app.util;

public interface Releasable {

  void release();
}
