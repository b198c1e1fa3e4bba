/*
 * A callable reference given by name and signature, with no receiver.
 */
package app.util

class NamedCallableReference(
    name: String,
    signature: String
) : BaseCallableReference(
    kotlin.jvm.internal.CallableReference.NO_RECEIVER,
    name,
    signature
)
