/*
 * Wraps an operation result as one of two subclasses: Success carries only data, and Error carries
 * only a message and an optional integer code. The getters return whatever was stored, so fields a
 * subclass did not set read as null.
 */
package com.dortalor.begamob.fingerprintapplock.data;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class State<T> {
   private final T data;
   private final Integer errorCode;
   private final String message;

   private State(T data, String message, Integer errorCode) {
      this.data = data;
      this.errorCode = errorCode;
      this.message = message;
   }

   // Each set bit of mask leaves its argument null: 1 data, 2 message, 4 errorCode.
   public State(Object data, String message, Integer errorCode, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : errorCode, (DefaultConstructorMarker)null);
   }

   public State(Object data, String message, Integer errorCode, DefaultConstructorMarker marker) {
      this((T) data, message, errorCode);
   }

   public final T getData() {
      return this.data;
   }

   public final Integer getErrorCode() {
      return this.errorCode;
   }

   public final String getMessage() {
      return this.message;
   }

   public static final class Success<T> extends State<T> {
      public Success(T data) {
         // Mask 6 is 2 plus 4, so message and errorCode are dropped and only data is kept.
         super(data, (String)null, (Integer)null, 6, (DefaultConstructorMarker)null);
      }
   }

   public static final class Error<T> extends State<T> {
      public Error(String errorMessage, Integer code) {
         // Mask 1 clears data. Message and code pass through as given, and either of them may
         // itself be null.
         super((Object)null, errorMessage, code, 1, (DefaultConstructorMarker)null);
      }
   }
}
