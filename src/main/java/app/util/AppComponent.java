/*
 * Builds the app's object graph: each field holds a value provider, wrapped with
 * CachedProviders.of, whose object a ComponentProvider makes when get() runs. The integer id picks
 * the recipe in ComponentProvider.get. Each recipe pulls its inputs through the component's other
 * provider fields. The database feeds every DAO and, through the app-info DAO, CommonStorage. The
 * HTTP client feeds the REST client, which creates the category and background services behind
 * CategoryApi and BackgroundController. Sibling fields are read only inside get(), so the
 * assignment order in the constructor does not matter as long as no provider is asked for a value
 * before the constructor returns.
 */
package app.util;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponent extends BaseAppComponent {
  public ValueProvider<AppLockDataBase> database;

  public ValueProvider<AppInfoDao> appInfoDao;

  public ValueProvider<CommonStorage> commonStorage;

  public ValueProvider<PatternDao> patternDao;

  public ValueProvider<PasscodeDao> passcodeDao;

  public ValueProvider<VaultFileDao> vaultFileDao;

  public ValueProvider<VaultAlbumDao> vaultAlbumDao;

  public ValueProvider<IntruderSelfieDao> intruderSelfieDao;

  public ValueProvider<BackgroundDataDao> backgroundDataDao;

  public ValueProvider<HttpClient> okHttpClient;

  public ValueProvider<RetrofitClient> retrofit;

  public ValueProvider<CategoryService> categoryService;

  public ValueProvider<CategoryApi> categoryApi;

  public ValueProvider<BackgroundService> backgroundService;

  public ValueProvider<BackgroundController> backgroundController;

  public final AppContextModule appModule;

  public final DaoModule daoModule;

  public final ServiceModule serviceModule;

  public final NetworkModule networkModule;

  /**
   * Alias of this handed to every ComponentProvider and builder so they can reach the modules and
   * sibling providers.
   */
  public final AppComponent self = this;

  public AppComponent(AppContextModule appModule, DaoModule daoModule, NetworkModule networkModule, ServiceModule serviceModule) {

    this.appModule = appModule;
    this.daoModule = daoModule;
    this.serviceModule = serviceModule;
    this.networkModule = networkModule;
    // Each id here must match a case in ComponentProvider.get. Ids are not in field order, so a
    // new binding needs an unused id and a matching case, or get() throws AssertionError.
    this.database = CachedProviders.of(new ComponentProvider<AppLockDataBase>(self, 2));
    this.appInfoDao = CachedProviders.of(new ComponentProvider<AppInfoDao>(self, 1));
    this.commonStorage = CachedProviders.of(new ComponentProvider<CommonStorage>(self, 0));
    this.patternDao = CachedProviders.of(new ComponentProvider<PatternDao>(self, 3));
    this.passcodeDao = CachedProviders.of(new ComponentProvider<PasscodeDao>(self, 4));
    this.vaultFileDao = CachedProviders.of(new ComponentProvider<VaultFileDao>(self, 5));
    this.vaultAlbumDao = CachedProviders.of(new ComponentProvider<VaultAlbumDao>(self, 6));
    this.intruderSelfieDao = CachedProviders.of(new ComponentProvider<IntruderSelfieDao>(self, 7));
    this.backgroundDataDao = CachedProviders.of(new ComponentProvider<BackgroundDataDao>(self, 8));
    this.okHttpClient = CachedProviders.of(new ComponentProvider<HttpClient>(self, 12));
    this.retrofit = CachedProviders.of(new ComponentProvider<RetrofitClient>(self, 11));
    this.categoryService = CachedProviders.of(new ComponentProvider<CategoryService>(self, 10));
    this.categoryApi = CachedProviders.of(new ComponentProvider<CategoryApi>(self, 9));
    this.backgroundService = CachedProviders.of(new ComponentProvider<BackgroundService>(self, 14));
    this.backgroundController = CachedProviders.of(new ComponentProvider<BackgroundController>(self, 13));
  }

  @Override
  public final ImmutableSet getComponentFlags() {
    return ImmutableSet.of();
  }

  @Override
  public final RetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder bound to this component.
    return new RetainedComponentBuilder(self);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder bound to this component.
    return new ServiceComponentBuilder(self);
  }

  /**
   * Nothing is injected into the application object here.
   */
  @Override
  public final void injectApp() {
  }

  /**
   * One provider class serves every binding: id selects the recipe and the result is cast
   * unchecked to T. If an id is paired with the wrong T, the failure surfaces as a
   * ClassCastException at the caller, not here.
   */
  public static final class ComponentProvider<T> implements ValueProvider<T> {
    public final AppComponent component;

    public final int id;

    public ComponentProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    public final T get() {
      switch (id) {
        case 0: {
          // CommonStorage needs the module Context and the app-info DAO. Asking for appInfoDao
          // here in turn pulls in the database provider.
          Context context = component.appModule.context;
          ProviderChecks.checkNotNull(context);

          SharePref sharePreferences = new SharePref(context);
          AppInfoDao appInfoDao =
              component.appInfoDao.get();

          return (T) new CommonStorage(context,
              appInfoDao);
        }

        case 1: {
          // Every DAO below is built on the same database value from the database provider.
          AppLockDataBase db = component.database.get();
          Intrinsics.checkNotNullParameter(db, "db");

          return (T) new AppInfoDaoImpl(db);
        }

        case 2: {
          Context context = component.appModule.context;
          ProviderChecks.checkNotNull(context);

          // The database instance comes from the database class's own getInstance factory, keyed
          // by the module Context.
          return (T) AppLockDataBase.provider.getInstance(context);
        }

        case 3: {
          AppLockDataBase db = component.database.get();
          Intrinsics.checkNotNullParameter(db, "db");

          return (T) new PatternDaoImpl(db);
        }

        case 4: {
          AppLockDataBase db = component.database.get();
          Intrinsics.checkNotNullParameter(db, "db");

          return (T) new PasscodeDaoImpl(db);
        }

        case 5: {
          AppLockDataBase db = component.database.get();
          Intrinsics.checkNotNullParameter(db, "db");

          return (T) new VaultFileDaoImpl(db);
        }

        case 6: {
          AppLockDataBase db = component.database.get();
          Intrinsics.checkNotNullParameter(db, "db");

          return (T) new VaultAlbumDaoImpl(db);
        }

        case 7: {
          AppLockDataBase db = component.database.get();
          Intrinsics.checkNotNullParameter(db, "db");

          return (T) new IntruderSelfieDaoImpl(db);
        }

        case 8: {
          AppLockDataBase db = component.database.get();
          Intrinsics.checkNotNullParameter(db, "db");

          return (T) new BackgroundDataDaoImpl(db);
        }

        case 9: {
          CategoryService categoryService = component.categoryService.get();
          Intrinsics.checkNotNullParameter(categoryService, "categoryService");

          return (T) new CategoryApiImpl(categoryService);
        }

        case 10: {
          RetrofitClient retrofit = component.retrofit.get();
          Intrinsics.checkNotNullParameter(retrofit, "retrofit");
          // The service interface is implemented by the REST client's create call. The null check
          // guards the unchecked return.
          Object service = retrofit.create(CategoryService.class);
          Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(CategoryService::class.java)");

          return (T) service;
        }

        case 11: {
          HttpClient okHttpClient = component.okHttpClient.get();
          Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
          RuntimePlatform platform = RuntimePlatform.instance;
          ArrayList converterFactories = new ArrayList<>();
          ArrayList callAdapterFactories = new ArrayList<>();
          // The base URL is parsed and must end with an empty path segment, that is, with a slash.
          // For example, a URL ending in "/v1/" has a last segment of "" and passes, while one
          // ending in "/v1" has "v1" and throws IllegalArgumentException.
          WebUrl.Builder urlBuilder = new WebUrl.Builder();
          urlBuilder.parse(null, "https://api.example");
          WebUrl baseUrl = urlBuilder.build();
          List<String> pathSegments = baseUrl.pathSegments;
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
          }
          // The JSON converter is placed after the built-in converters added below.
          Gson gson = new Gson();
          converterFactories.add(new GsonConverter(gson));
          Executor executor = platform.callbackExecutor();
          ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
          ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
          // java8Types, as 0 or 1, decides whether the future adapter and the optional converter
          // are included.
          int java8Types = platform.java8Types ? 1 : 0;
          // Adapter order: caller-supplied factories first (none here), then the future adapter
          // when supported, then the executor-based adapter.
          adapterFactories.addAll(java8Types != 0
              ? Arrays.asList(new CallAdapters.Factory[]{FutureCallAdapterFactory.INSTANCE, executorFactory})
              : Collections.singletonList(executorFactory));
          // Capacity is the built-in converters (1) plus the JSON converter (1) plus the optional
          // converter (java8Types). For example, it is 3 when java8Types is 1.
          int converterCount = converterFactories.size() + 1 + java8Types;
          ArrayList converters = new ArrayList<>(converterCount);
          converters.add(new DefaultConverters());
          converters.addAll(converterFactories);
          converters.addAll(java8Types != 0 ? Collections.singletonList(OptionalConverters.INSTANCE) : Collections.emptyList());
          // Both lists are wrapped unmodifiable before being handed to the client.
          List unmodifiableConverters = Collections.unmodifiableList(converters);
          List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);

          return (T) new RetrofitClient(okHttpClient, baseUrl, unmodifiableConverters, unmodifiableAdapters, executor);
        }

        case 12: {
          HttpClient.Builder builder = new HttpClient.Builder();
          TimeUnit unit = TimeUnit.MINUTES;
          Intrinsics.checkNotNullParameter(unit, "unit");
          // All three timeouts come from HttpUtil.timeoutMillis with TimeUnit.MINUTES, so the
          // amount is decided inside that helper.
          builder.connectTimeoutMillis = HttpUtil.timeoutMillis(unit);
          builder.readTimeoutMillis = HttpUtil.timeoutMillis(unit);
          builder.writeTimeoutMillis = HttpUtil.timeoutMillis(unit);
          RequestInterceptor interceptor = new RequestInterceptor();
          // The interceptor is registered on the builder before the client is built from it.
          builder.interceptors.add(interceptor);

          return (T) new HttpClient(builder);
        }

        case 13: {
          BackgroundService backgroundService = component.backgroundService.get();
          Intrinsics.checkNotNullParameter(backgroundService, "backgroundService");

          return (T) new BackgroundControllerImpl(backgroundService);
        }

        case 14: {
          RetrofitClient retrofit = component.retrofit.get();
          Intrinsics.checkNotNullParameter(retrofit, "retrofit");
          Object service = retrofit.create(BackgroundService.class);
          Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(BackgroundService::class.java)");

          return (T) service;
        }

        default:
        // Reached only for an id without a recipe, which is a wiring error.
        throw new AssertionError(id);
      }
    }
  }
}
