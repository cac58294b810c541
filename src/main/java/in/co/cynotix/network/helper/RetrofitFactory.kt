/*
 * Builds the Retrofit instances the app uses to call its servers, all sharing one OkHttp client
 * with 60-second timeouts. Each call to createRetrofit first calls buildGson, so every Retrofit
 * gets its own Gson configured with custom adapters for primitive values and Realm lists. That
 * Gson reads and writes only fields marked with @Expose. RetrofitResponseAdapterFactory is
 * registered as the call adapter, so interface methods can return calls whose results are wrapped
 * in RetrofitResponse.
 */
package `in`.co.cynotix.network.helper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Ingredient
import `in`.co.cynotix.data.model.ItemIngredient
import `in`.co.cynotix.data.model.KotItem
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.MoneyOutLocal

import `in`.co.cynotix.network.converters.CustomBooleanConverter
import `in`.co.cynotix.network.converters.CustomDoubleConverter
import `in`.co.cynotix.network.converters.CustomIntConverter
import `in`.co.cynotix.network.converters.CustomLongConverter
import `in`.co.cynotix.network.converters.CustomStringConverter
import `in`.co.cynotix.network.converters.RLATConverter
import `in`.co.cynotix.network.converters.RLBIConverter
import `in`.co.cynotix.network.converters.RLIGConverter
import `in`.co.cynotix.network.converters.RLKIConverter
import `in`.co.cynotix.network.converters.RLMIConverter
import `in`.co.cynotix.network.converters.RLMOConverter
import `in`.co.cynotix.network.converters.RLSConverter
import `in`.co.cynotix.network.converters.RealmListConverter

import io.realm.kotlin.types.RealmList

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * Built once and shared by every Retrofit that createRetrofit returns, so all base URLs use
     * the same connect, read and write limits of 60 seconds each.
     */
    private val httpClient = OkHttpClient()
        .newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    // Registers custom converters for primitive types and Realm lists
    fun buildGson(): Gson {
        // Gson applies each adapter only to its exact registered type. A RealmList of any element
        // type not listed here gets no custom adapter. Because
        // excludeFieldsWithoutExposeAnnotation is set, a model field without @Expose is skipped in
        // both directions and keeps its default value after parsing.
        return GsonBuilder()
            .registerTypeAdapter(object : TypeToken<Boolean>() {}.type, CustomBooleanConverter())
            .registerTypeAdapter(object : TypeToken<Double>() {}.type, CustomDoubleConverter())
            .registerTypeAdapter(object : TypeToken<Int>() {}.type, CustomIntConverter())
            .registerTypeAdapter(object : TypeToken<Long>() {}.type, CustomLongConverter())
            .registerTypeAdapter(object : TypeToken<String>() {}.type, CustomStringConverter())
            // For RealmLists
            .registerTypeAdapter(object : TypeToken<RealmList<String>>() {}.type, RLSConverter())
            .registerTypeAdapter(
                object : TypeToken<RealmList<BillItem>>() {}.type,
                RLBIConverter()
            )
            .registerTypeAdapter(
                object : TypeToken<RealmList<ItemIngredient>>() {}.type,
                RLIGConverter()
            )
            .registerTypeAdapter(
                object : TypeToken<RealmList<KotItem>>() {}.type,
                RLKIConverter()
            )
            .registerTypeAdapter(
                object : TypeToken<RealmList<MoneyInLocal>>() {}.type,
                RLMIConverter()
            )
            .registerTypeAdapter(
                object : TypeToken<RealmList<MoneyOutLocal>>() {}.type,
                RLMOConverter()
            )
            .registerTypeAdapter(
                object : TypeToken<RealmList<AccessTo>>() {}.type,
                RLATConverter()
            )
            .registerTypeAdapter(
                object : TypeToken<RealmList<Ingredient>>() {}.type,
                RealmListConverter<Ingredient>()
            )
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    fun createRetrofit(baseUrl: String): Retrofit {
        // Gson is the only converter added, so every request and response body goes through
        // buildGson's rules.
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .addCallAdapterFactory(RetrofitResponseAdapterFactory())
            .build()
    }
}
