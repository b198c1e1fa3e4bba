// Stand-in for the theme catalogue server (a Directus-style REST API with its asset host), which can't be reached here.
package com.dortalor.begamob.fingerprintapplock.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Serves, on 127.0.0.1, the categories, the backgrounds of one category and their images from the data
 * files in [dataDir] (categories.json, backgrounds.json, assets/):
 * GET items/category, GET items/background_category?filter[category_id][_eq]=ID, GET assets/NAME.
 * Run it with `CatalogueServer.main(arrayOf("stubs/catalogue", "8055"))`; the app reads it at SharePref.catalogueUrl.
 */
class CatalogueServer(private val dataDir: File, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/items/category") { send(it, 200, "application/json", items("categories.json") { true }) }
        server.createContext("/items/background_category") { exchange ->
            val categoryId = query(exchange)["filter[category_id][_eq]"]?.toIntOrNull()
            send(exchange, 200, "application/json", items("backgrounds.json") {
                categoryId == null || it.getAsJsonObject("category_id")?.get("id")?.asInt == categoryId
            })
        }
        server.createContext("/assets/") { exchange ->
            val file = File(dataDir, "assets/" + File(exchange.requestURI.path).name)
            if (file.isFile) send(exchange, 200, "image/png", file.readBytes())
            else send(exchange, 404, "text/plain", "not found".toByteArray())
        }
    }

    fun start(): CatalogueServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }

    // The file's rows that pass the filter, as {"data": [...], "meta": {"total_count", "filter_count"}}
    private fun items(name: String, filter: (JsonObject) -> Boolean): ByteArray {
        val all = JsonParser.parseString(File(dataDir, name).readText()).asJsonArray
        val data = JsonArray().apply { all.map { it.asJsonObject }.filter(filter).forEach { add(it) } }
        val meta = JsonObject().apply {
            addProperty("total_count", all.size())
            addProperty("filter_count", data.size())
        }
        return JsonObject().apply {
            add("data", data)
            add("meta", meta)
        }.toString().toByteArray()
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = CatalogueServer(File(args.getOrElse(0) { "stubs/catalogue" }), args.getOrElse(1) { "8055" }.toInt())
            println("Theme catalogue at " + server.start().url)
        }
    }
}
