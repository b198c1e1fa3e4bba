/*
 * Extensions are kept without the dot, so JPEG is stored as jpg.
 */
package app.util

enum class FileType(val extension: String) { JPEG("jpg") }

enum class FileLocation { CACHE }
