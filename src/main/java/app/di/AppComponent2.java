/*
 * Wires the app's singleton objects. The constructor creates each public Provider field with a
 * numeric id, and SwitchingProvider.get() turns that id into an object by calling the private
 * builder methods or constructors. Builders reach shared objects only through other providers'
 * get(), so a singleton's dependencies are built the first time it is asked for, not when the
 * component is constructed. Remote sources come from service(), which asks the api provider (id 3)
 * for a service class. Local sources take their DAOs from the Room database (id 2) and the
 * cache-version source (id 4). Many objects lean on the app-config repository (id 5), which
 * initialize() also reads to fill the application's appPreferences.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import api.PregnancyService;
import app.analytics.AnalyticsTracker;
import app.analytics.MixpanelAnalyticsService;
import app.cache.user.UserDao;
import app.charity.CharityLoader;
import app.charity2.CharityRepository;
import app.config.AppPreferences;
import app.converter.PartnerConverter;
import app.converter.PartnerInfosConverter;
import app.converter.SpellInfoConverter;
import app.converter.TarotSeenInfosConverter;
import app.crystalball.CrystalBallApi;
import app.data.prefs.PromptTimestampStore;
import app.galrevel.GalreVelMapper;
import app.galrevel.repository.GalreVelRepository;
import app.hormone2.HormoneMapper;
import app.interceptor.RequestInterceptor;
import app.metrics.MetricSource;
import app.moonphase.PhaseRepository;
import app.mylogs.MyLogsRepository;
import app.network.friends.FriendsApi;
import app.network.logs.LogsApi;
import app.norleza.VelvoVelRepository;
import app.partner.PartnerApi;
import app.paywall.api.PaywallSubscriptionApi;
import app.paywall.port.SubscriptionInfoProvider;
import app.period.mapping.PeriodModeMapper;
import app.phasemap.CalculatedPhaseInfoMapper;
import app.phasemap.CalculatedPhaseMapper;
import app.phasemap.PhaseElementMapper;
import app.phasemap.PhaseMapper;
import app.pregnancy.PregnancyRepository;
import app.pregnancy.mapping.BirthPositionMapper;
import app.pregnancy.mapping.BirthTypeMapper;
import app.pregnancy.mapping.PregnancyAppConfigMapper;
import app.pregnancy.mapping.PregnancyContentsMapper;
import app.pregnancy.mapping.PregnancyDetailMapper;
import app.pregnancy.mapping.PregnancyGalreVelMapper;
import app.pregnancy.mapping.PregnancyScreeningAndTestMapper;
import app.reminder2.PillReminderApi;
import app.remote.config.AppConfigApi;
import app.remote.config.ConfigApi;
import app.zalnolor.MoonRepository;
import app.zodiac.domain.ZodiacDataSource;
import app.zodiac2.ZodiacMapper;
import charityapi.CharityService;
import charitymapper.CharityResponseMapper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.pridavo.app.StardustApplication;
import com.pridavo.app.data.cache.AppDatabase;
import com.pridavo.app.data.net.AbstractApiProvider;
import com.pridavo.app.data.net.PrimaryApiProvider;
import com.pridavo.app.data.source.appconfig.AppConfigDataRepository;
import com.pridavo.app.data.source.appconfig.AppConfigDataRepositoryV2;
import com.pridavo.app.data.source.appconfig.mapper.AppConfigMapper;
import com.pridavo.app.data.source.appconfig.mapper.AppConfigMapperV2;
import com.pridavo.app.data.source.appconfig.remote.AppConfigRemoteDataSource;
import com.pridavo.app.data.source.appconstants.AppConstantsDataRepository;
import com.pridavo.app.data.source.appconstants.local.AppConstantsLocalDataSource;
import com.pridavo.app.data.source.appconstants.local.mapper.AppConstantsEntityMapper;
import com.pridavo.app.data.source.auth.AuthDataRepository;
import com.pridavo.app.data.source.auth.remote.AuthRemoteDataSource;
import com.pridavo.app.data.source.auth.remote.AuthService;
import com.pridavo.app.data.source.auth.remote.EvdadexDataSource;
import com.pridavo.app.data.source.bbt.BbtDataRepository;
import com.pridavo.app.data.source.bbt.remote.BbtRemoteDatasource;
import com.pridavo.app.data.source.birthcontrol.BirthControlDataRepository;
import com.pridavo.app.data.source.birthcontrol.local.BirthControlLocalDataSource;
import com.pridavo.app.data.source.birthcontrol.local.mapper.BirthControlMethodEntityMapper;
import com.pridavo.app.data.source.cacheversion.remote.CacheVersionRemoteDataSource;
import com.pridavo.app.data.source.charity.remote.CharityRemoteDataSource;
import com.pridavo.app.data.source.crystalball.CrystalBallDataRepository;
import com.pridavo.app.data.source.crystalball.remote.CrystalBallRemoteDataSource;
import com.pridavo.app.data.source.datainsights.remote.DataInsightsRemoteDataSource;
import com.pridavo.app.data.source.friends.FriendsDataRepository;
import com.pridavo.app.data.source.friends.remote.FriendsRemoteDataSource;
import com.pridavo.app.data.source.galrevel.GalreVelDataRepository;
import com.pridavo.app.data.source.galrevel.remote.GalreVelRemoteDataSource;
import com.pridavo.app.data.source.hormone.HormoneDataRepository;
import com.pridavo.app.data.source.hormone.local.HormoneLocalDataSource;
import com.pridavo.app.data.source.hormone.local.mapper.HormoneEntityMapper;
import com.pridavo.app.data.source.logs.LogsDataRepository;
import com.pridavo.app.data.source.logs.remote.LogsRemoteDataSource;
import com.pridavo.app.data.source.moon.MoonDataRepository;
import com.pridavo.app.data.source.moon.local.MoonLocalDataSource;
import com.pridavo.app.data.source.moon.local.mapper.MoonEntityMapper;
import com.pridavo.app.data.source.moon.local.mapper.MoonPhaseEntityMapper;
import com.pridavo.app.data.source.moon.local.mapper.MoonRelationEntityMapper;
import com.pridavo.app.data.source.moon.remote.MoonRemoteDataSource;
import com.pridavo.app.data.source.mylogs.MyLogsDataRepository;
import com.pridavo.app.data.source.mylogs.remote.MyLogsRemoteDataSource;
import com.pridavo.app.data.source.partner.PartnerDataRepository;
import com.pridavo.app.data.source.partner.remote.PartnerRemoteDataSource;
import com.pridavo.app.data.source.paywall.PaywallDataRepository;
import com.pridavo.app.data.source.paywall.remote.PaywallRemoteDataSource;
import com.pridavo.app.data.source.period.PeriodDataRepository;
import com.pridavo.app.data.source.period.mode.local.PeriodModeLocalDataSource;
import com.pridavo.app.data.source.period.mode.local.mapper.PeriodModeEntityMapper;
import com.pridavo.app.data.source.period.remote.PeriodRemoteDataSource;
import com.pridavo.app.data.source.phase.PhaseDataRepository;
import com.pridavo.app.data.source.phase.local.PhaseLocalDataSource;
import com.pridavo.app.data.source.phase.local.mapper.PhaseDetailEntityMapper;
import com.pridavo.app.data.source.phase.local.mapper.PhaseElementEntityMapper;
import com.pridavo.app.data.source.phase.local.mapper.PhaseEntityMapper;
import com.pridavo.app.data.source.phase.remote.PhaseRemoteDataSource;
import com.pridavo.app.data.source.pregnancy.remote.PregnancyRemoteDataSource;
import com.pridavo.app.data.source.subscription.remote.SubscriptionScreenCustomizationsRemoteDataSource;
import com.pridavo.app.data.source.tarot.TarotDataRepository;
import com.pridavo.app.data.source.tarot.remote.TarotRemoteDataSource;
import com.pridavo.app.data.source.user.UserDataRepository;
import com.pridavo.app.data.source.user.local.UserLocalDataSource;
import com.pridavo.app.data.source.user.remote.UserRemoteDataSource;
import com.pridavo.app.data.source.user.remote.UserService;
import com.pridavo.app.data.source.user.remote.mapper.NotificationSettingsResponseMapper;
import com.pridavo.app.data.source.user.remote.mapper.UserResponseMapper;
import com.pridavo.app.data.source.user.remote.mapper.WitchResponseMapper;
import com.pridavo.app.data.source.user_me.UserMeDataRepository;
import com.pridavo.app.data.source.user_me.remote.UserMeRemoteDataSource;
import com.pridavo.app.data.source.velvovel.VelvoVelDataRepository;
import com.pridavo.app.data.source.velvovel.local.mapper.VelvoVelEntityMapper;
import com.pridavo.app.data.source.zodiac.ZodiacDataRepository;
import com.pridavo.app.data.source.zodiac.local.ZodiacLocalDataSource;
import com.pridavo.app.data.source.zodiac.local.mapper.ZodiacEntityMapper;
import com.pridavo.app.domain.repository.base.usecase.UseCaseContext;
import com.pridavo.app.domain.repository.hormone.HormoneRepository;
import com.pridavo.app.domain.repository.paywall.usecase.IsPremiumUser;
import com.pridavo.app.domain.repository.period.PeriodRepository;
import com.pridavo.app.util.BillingManager;
import com.pridavo.app.util.ErrorMessageResolver;
import com.pridavo.app.util.GsonHolder;
import com.pridavo.app.util.ImageLoader;
import com.pridavo.app.util.NetworkHelper;
import com.pridavo.app.util.StringResolver;
import com.pridavo.app.util.remoteconfig.ShouldDisplayError;
import crystalballapi.CrystalBallService;
import crystalballmapper.CrystalBallResponseMapper;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import funfact.FunFactApi;
import insightsapi.DataInsightsService;
import insightsmapper.DataInsightsResponseMapper;
import insightsmapper.LoggedSymptomStatsResponseMapper;
import insightsmapper.LoggedSymptomsResponseMapper;
import insightsmapper.PastCyclesResponseMapper;
import insightsmapper.SymptomTrendsResponseMapper;
import local.AppConfigLocalDataSource;
import local.LocalDataSource;
import logging.ErrorLogger;
import logs.GetLogsByTypeUseCase;
import mapper.BbtResponseMapper;
import mapper.CreatePeriodResponseMapper;
import mapper.FriendsResponseMapper;
import mapper.LogsResponseMapper;
import mapper.PaywallSubscriptionInfoResponseMapper;
import mapper.PeriodResponseMapper;
import moon2.MoonMapper;
import moon2.MoonPhaseMapper;
import moonphase.MoonPhaseApi;
import mylogsapi.MyLogsService;
import mylogsmapper.MyLogsResponseMapper;
import phaseapi.PhaseService;
import repository.AppConstantsRepository;
import repository.BirthControlRepository;
import repository.FriendsRepository;
import repository.LogsRepository;
import repository.PartnerRepository;
import repository.PregnancyDataSource;
import repository.UserRepository;
import service.BbtService;
import service.CacheVersionService;
import service.PeriodService;
import subscriptionmapper.SubscriptionScreenCustomizationsResponseMapper;
import subscriptionservice.SubscriptionScreenCustomizationsService;
import sync.SyncRepository;
import tarot.api.TarotApi;
import tarotmapper.TarotResponseMapper;
import tarotrepository.TarotRepository;
import userme.UserMeRepository;
import usermapper.UserAggregateMapper;
import usermapper.UserEntityMapper;
import usermapper.WitchMapper;

import java.util.Collections;
import java.util.Set;

/**
 * The singleton component: one instance per application, built by BaseApplication's component
 * manager. Every public provider hands out one shared instance (each goes through DoubleCheck in
 * ProviderFactory); the data sources, mappers and services behind them are built by the private
 * methods below each time a singleton is first created.
 */
public final class AppComponent2 extends BaseAppInitializer {
    /**
     * Sent to Mixpanel with every event. A placeholder: no real project token is kept here.
     */
    public static final String MIXPANEL_TOKEN = "mixpanel-token-placeholder";

    /**
     * File name of the app's Room database.
     */
    public static final String DATABASE_NAME = "stardust_database";

    /**
     * Only context() reads it, and context() feeds every builder that needs an Android context.
     */
    public final AppModule appModule;

    /**
     * Handed to each RetainedComponentBuilder, so every activity-retained component it builds
     * refers back to this one.
     */
    public final AppComponent2 self = this;

    /**
     * Id 0. BillingManager and the auth repository take the tracker through get() as well.
     */
    public final Provider<AnalyticsTracker> analyticsTracker;

    /**
     * Id 1. The api provider, the app-config local source and the auth LocalDataSource all read
     * this store.
     */
    public final Provider<PromptTimestampStore> localStorage;

    /**
     * Id 2. Every DAO handed to a local source below comes from this database.
     */
    public final Provider<AppDatabase> appDatabase;

    /**
     * Id 3. service() calls it for each remote service class, so all services go through this
     * provider.
     */
    public final Provider<PrimaryApiProvider> apiProvider;

    /**
     * Id 4. Each entity mapper and local source gets this cache-version source.
     */
    public final Provider<MetricSource> cacheVersionDataSource;

    /**
     * Id 5, the most shared dependency here. The moon repository and remote sources, the zodiac,
     * phase, partner, app-constant, birth-control and hormone repositories, the user response
     * mapper and the application all read it.
     */
    public final Provider<AppPreferences> appConfigRepository;

    /**
     * Id 6. Only userResponseMapper() reads it.
     */
    public final Provider<VelvoVelRepository> velvoVelRepository;

    /**
     * Id 7. The user and friends repositories depend on it.
     */
    public final Provider<MoonRepository> moonRepository;

    public final Provider<UserDataRepository> userDataRepository;

    /**
     * Has no id of its own: it is the same provider object as userDataRepository.
     */
    public final Provider<UserRepository> userRepository;

    /**
     * Id 9. Read only through isPremiumUser().
     */
    public final Provider<SubscriptionInfoProvider> paywallRepository;

    public final Provider<BillingManager> billingManager;

    /**
     * Id 11. ErrorMessageResolver (id 13) is built on it.
     */
    public final Provider<StringResolver> connectivityMonitor;

    public final Provider<NetworkHelper> diagnosticsStateProvider;

    public final Provider<ErrorMessageResolver> errorMessageMapper;

    public final Provider<ErrorLogger> errorReporter;

    public final Provider<ShouldDisplayError> shouldDisplayError;

    public final Provider<ImageLoader> fileStore;

    /**
     * Id 17. Also set into the IsPremiumUser given to BillingManager.
     */
    public final Provider<UseCaseContext> useCaseContext;

    public final Provider<FriendsRepository> friendsRepository;

    public final Provider<PeriodRepository> periodRepository;

    public final Provider<MyLogsRepository> mylogsRepository;

    /**
     * Id 21. Holds a PregnancyRepository under the PregnancyDataSource type.
     */
    public final Provider<PregnancyDataSource> pregnancyRepository;

    public final Provider<SyncRepository> authRepository;

    public final Provider<bbt.BbtApi> bbtRepository;

    /**
     * Id 24. Holds the service object from service() itself, not a repository.
     */
    public final Provider<PillReminderApi> horoscopeApi;

    public final Provider<ZodiacDataSource> zodiacRepository;

    public final Provider<UserMeRepository> userMeRepository;

    public final Provider<CrystalBallApi> crystalBallStore;

    public final Provider<GalreVelRepository> galreVelRepository;

    public final Provider<CharityLoader> charityRepository;

    /**
     * Id 30. The tarot repository reads this field directly.
     */
    public final Provider<PhaseDataRepository> phaseDataRepository;

    /**
     * The same provider object as phaseDataRepository.
     */
    public final Provider<PhaseRepository> phaseRepository;

    public final Provider<TarotRepository> tarotRepository;

    public final Provider<PartnerRepository> partnerRepository;

    public final Provider<AppConstantsRepository> appConstantsRepository;

    public final Provider<BirthControlRepository> birthControlRepository;

    /**
     * Id 35. This is the remote source itself, with no repository around it.
     */
    public final Provider<DataInsightsRemoteDataSource> datainsightsRepository;

    public final Provider<HormoneRepository> hormoneRepository;

    /**
     * Id 37. Likewise a remote source rather than a repository.
     */
    public final Provider<SubscriptionScreenCustomizationsRemoteDataSource> subscriptionRepository;

    /**
     * Id 38. The use case of id 39 wraps it.
     */
    public final Provider<LogsRepository> logsRepository;

    public final Provider<GetLogsByTypeUseCase> logsUseCase;

    /**
     * Stores the context and creates the providers but calls no get(), so nothing is built until
     * it is first asked for. A provider whose get() needs another provider reads that field only
     * then, after the constructor has set every field.
     */
    @SuppressWarnings("unchecked")
    public AppComponent2(Context context) {
        this.appModule = new AppModule(context);
        // Each id must match its case in SwitchingProvider.get(). The phase and user repositories
        // are read both under their interface and as the data class, so the interface fields
        // share the data class's provider and hand out the same instance.
        this.analyticsTracker = ProviderFactory.create(this, 0);
        this.localStorage = ProviderFactory.create(this, 1);
        this.appDatabase = ProviderFactory.create(this, 2);
        this.apiProvider = ProviderFactory.create(this, 3);
        this.cacheVersionDataSource = ProviderFactory.create(this, 4);
        this.appConfigRepository = ProviderFactory.create(this, 5);
        this.velvoVelRepository = ProviderFactory.create(this, 6);
        this.moonRepository = ProviderFactory.create(this, 7);
        this.userDataRepository = ProviderFactory.create(this, 8);
        // Reads userDataRepository, so it must stay after that assignment. The raw cast lets one
        // provider serve both types: the auth repository's userRepository.get() and case 31's
        // userDataRepository.get() go to the same provider.
        this.userRepository = (Provider) userDataRepository;
        this.paywallRepository = ProviderFactory.create(this, 9);
        this.billingManager = ProviderFactory.create(this, 10);
        this.connectivityMonitor = ProviderFactory.create(this, 11);
        this.diagnosticsStateProvider = ProviderFactory.create(this, 12);
        this.errorMessageMapper = ProviderFactory.create(this, 13);
        this.errorReporter = ProviderFactory.create(this, 14);
        this.shouldDisplayError = ProviderFactory.create(this, 15);
        this.fileStore = ProviderFactory.create(this, 16);
        this.useCaseContext = ProviderFactory.create(this, 17);
        this.friendsRepository = ProviderFactory.create(this, 18);
        this.periodRepository = ProviderFactory.create(this, 19);
        this.mylogsRepository = ProviderFactory.create(this, 20);
        this.pregnancyRepository = ProviderFactory.create(this, 21);
        this.authRepository = ProviderFactory.create(this, 22);
        this.bbtRepository = ProviderFactory.create(this, 23);
        this.horoscopeApi = ProviderFactory.create(this, 24);
        this.zodiacRepository = ProviderFactory.create(this, 25);
        this.userMeRepository = ProviderFactory.create(this, 26);
        this.crystalBallStore = ProviderFactory.create(this, 27);
        this.galreVelRepository = ProviderFactory.create(this, 28);
        this.charityRepository = ProviderFactory.create(this, 29);
        this.phaseDataRepository = ProviderFactory.create(this, 30);
        // Same pattern: phaseRepository and phaseDataRepository are one provider object, which
        // needs no id of its own.
        this.phaseRepository = (Provider) phaseDataRepository;
        this.tarotRepository = ProviderFactory.create(this, 31);
        this.partnerRepository = ProviderFactory.create(this, 32);
        this.appConstantsRepository = ProviderFactory.create(this, 33);
        this.birthControlRepository = ProviderFactory.create(this, 34);
        this.datainsightsRepository = ProviderFactory.create(this, 35);
        this.hormoneRepository = ProviderFactory.create(this, 36);
        this.subscriptionRepository = ProviderFactory.create(this, 37);
        this.logsRepository = ProviderFactory.create(this, 38);
        // Id 39 is the last case. A new provider needs the next id, 40, and a matching case in
        // SwitchingProvider.get(), which throws AssertionError for any id it lacks.
        this.logsUseCase = ProviderFactory.create(this, 39);
    }

    /**
     * Returns the field itself rather than a new provider, so callers share whatever it hands out;
     * getLogsUseCase below does the same for id 39.
     */
    public static Provider<AnalyticsTracker> getAnalyticsTracker(AppComponent2 component) {
        return component.analyticsTracker;
    }

    public static Provider<GetLogsByTypeUseCase> getLogsUseCase(AppComponent2 component) {
        return component.logsUseCase;
    }

    /**
     * Injects the application's fields; BaseApplication calls it once, before onCreate goes on.
     */
    @Override
    public void initialize(StardustApplication application) {
        injectStardustApplication(application);
    }

    /**
     * Sets appPreferences from provider id 5. On the first call this builds the whole
     * AppConfigDataRepository: a remote source over ConfigApi, which brings up the api provider of
     * id 3 and the store of id 1, and eight local sources whose DAOs come from id 2 and whose
     * mappers read id 4.
     */
    private StardustApplication injectStardustApplication(StardustApplication instance) {
        instance.appPreferences = appConfigRepository.get();
        return instance;
    }

    /**
     * Always returns the empty set; the component adds no entries for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Each call yields a fresh builder bound to this component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(self);
    }

    /**
     * Throws NullPointerException, through Dagger's Preconditions, when the module holds a null
     * context. Every builder that takes a context goes through here.
     */
    private Context context() {
        return Preconditions.checkNotNullFromProvides(appModule.context);
    }

    /**
     * On each call, asks provider id 3 for its api provider and has it create the service for the
     * given class. For example, service(PhaseService.class) feeds the phase repository.
     */
    private <S> S service(Class<S> serviceClass) {
        return apiProvider.get().createService(serviceClass);
    }

    /**
     * Used only by case 3. Because it reads localStorage, the first api provider also builds the
     * store of id 1.
     */
    private PrimaryApiProvider primaryApiProvider() {
        // The base URL is a setting read from the application (see AbstractApiProvider).
        return new PrimaryApiProvider(
                AbstractApiProvider.Companion.apiUrlSetting(context()),
                localStorage.get(),
                GsonHolder.INSTANCE.getGson(),
                new RequestInterceptor());
    }

    /**
     * Used only by case 2. Builds the Room database under the file name DATABASE_NAME with the
     * application context.
     */
    private AppDatabase appDatabaseInstance() {
        return Room.databaseBuilder(context(), AppDatabase.class, DATABASE_NAME).build();
    }

    /**
     * Used only by case 0. Wraps a MixpanelAPI instance obtained for MIXPANEL_TOKEN and passes the
     * context alongside.
     */
    private AnalyticsTracker analyticsTrackerInstance() {
        return new AnalyticsTracker(
                new MixpanelAnalyticsService(MixpanelAPI.getInstance(context(), MIXPANEL_TOKEN, false)),
                context());
    }

    /**
     * Each call makes a new PhaseMapper with its own PhaseElementMapper. The app-config remote
     * source, the phase repository and the partner remote source each get a separate one.
     */
    private PhaseMapper phaseMapper() {
        return new PhaseMapper(new PhaseElementMapper());
    }

    /**
     * Also new on each call, for the phase and partner remote sources.
     */
    private CalculatedPhaseInfoMapper calculatedPhaseInfoMapper() {
        return new CalculatedPhaseInfoMapper(new CalculatedPhaseMapper());
    }

    /**
     * Each call makes a new mapper. The moon local source gets two of them and the user local
     * source gets one more.
     */
    private MoonPhaseEntityMapper moonPhaseEntityMapper() {
        return new MoonPhaseEntityMapper(cacheVersionDataSource.get());
    }

    /**
     * This mapper and the two below differ only in type, and each reads the cache-version source
     * of id 4.
     */
    private PeriodModeEntityMapper periodModeEntityMapper() {
        return new PeriodModeEntityMapper(cacheVersionDataSource.get());
    }

    private BirthControlMethodEntityMapper birthControlMethodEntityMapper() {
        return new BirthControlMethodEntityMapper(cacheVersionDataSource.get());
    }

    private ZodiacEntityMapper zodiacEntityMapper() {
        return new ZodiacEntityMapper(cacheVersionDataSource.get());
    }

    /**
     * Needs providers 5 and 6, so the first object built with this mapper also builds the
     * app-config and velvoVel repositories. The user, auth, friends and user-me remote sources
     * each get a new mapper.
     */
    private UserResponseMapper userResponseMapper() {
        return new UserResponseMapper(
                new WitchResponseMapper(),
                new ZodiacMapper(),
                new MoonPhaseMapper(),
                appConfigRepository.get(),
                velvoVelRepository.get());
    }

    /**
     * AppConfigMapper combines five sub-mappers, one of them from phaseMapper(). The source reads
     * the config through the ConfigApi service.
     */
    private AppConfigRemoteDataSource appConfigRemoteDataSource() {
        return new AppConfigRemoteDataSource(
                service(ConfigApi.class),
                new AppConfigMapper(
                        new HormoneMapper(),
                        new MoonPhaseMapper(),
                        new PeriodModeMapper(),
                        phaseMapper(),
                        new ZodiacMapper()));
    }

    /**
     * Pairs a DAO from the shared database with an entity mapper, as the local sources below do.
     * Here the source of id 4 reaches both the mapper and the data source.
     */
    private AppConstantsLocalDataSource appConstantsLocalDataSource() {
        return new AppConstantsLocalDataSource(
                appDatabase.get().appConstantsDao(),
                new AppConstantsEntityMapper(cacheVersionDataSource.get()),
                cacheVersionDataSource.get());
    }

    private BirthControlLocalDataSource birthControlLocalDataSource() {
        return new BirthControlLocalDataSource(
                appDatabase.get().birthControlDao(),
                birthControlMethodEntityMapper(),
                cacheVersionDataSource.get());
    }

    private HormoneLocalDataSource hormoneLocalDataSource() {
        return new HormoneLocalDataSource(
                appDatabase.get().hormoneDao(),
                new HormoneEntityMapper(cacheVersionDataSource.get()),
                cacheVersionDataSource.get());
    }

    /**
     * Takes two DAOs. moonPhaseEntityMapper() runs twice, so the relation mapper and the data
     * source hold separate phase mappers.
     */
    private MoonLocalDataSource moonLocalDataSource() {
        return new MoonLocalDataSource(
                appDatabase.get().moonDao(),
                appDatabase.get().moonPhaseDao(),
                new MoonRelationEntityMapper(new MoonEntityMapper(), moonPhaseEntityMapper()),
                moonPhaseEntityMapper(),
                cacheVersionDataSource.get());
    }

    private PeriodModeLocalDataSource periodModeLocalDataSource() {
        return new PeriodModeLocalDataSource(
                appDatabase.get().periodModeDao(),
                periodModeEntityMapper(),
                cacheVersionDataSource.get());
    }

    /**
     * Also takes two DAOs, for phases and their elements, which PhaseDetailEntityMapper joins.
     */
    private PhaseLocalDataSource phaseLocalDataSource() {
        return new PhaseLocalDataSource(
                appDatabase.get().phaseDao(),
                appDatabase.get().phaseElementDao(),
                new PhaseDetailEntityMapper(
                        new PhaseEntityMapper(cacheVersionDataSource.get()),
                        new PhaseElementEntityMapper()),
                cacheVersionDataSource.get());
    }

    private ZodiacLocalDataSource zodiacLocalDataSource() {
        return new ZodiacLocalDataSource(
                appDatabase.get().zodiacDao(),
                zodiacEntityMapper(),
                cacheVersionDataSource.get());
    }

    /**
     * Built only for case 5, so each of its nine sources exists once per repository. The
     * AppConfigLocalDataSource reads the store of id 1.
     */
    private AppConfigDataRepository appConfigDataRepository() {
        return new AppConfigDataRepository(
                appConfigRemoteDataSource(),
                new AppConfigLocalDataSource(localStorage.get()),
                appConstantsLocalDataSource(),
                birthControlLocalDataSource(),
                hormoneLocalDataSource(),
                moonLocalDataSource(),
                periodModeLocalDataSource(),
                phaseLocalDataSource(),
                zodiacLocalDataSource());
    }

    /**
     * Each call gives a new remote source over the MoonPhaseApi service and the app-config
     * repository. The moon, period, phase and partner repositories each get their own.
     */
    private MoonRemoteDataSource moonRemoteDataSource() {
        return new MoonRemoteDataSource(
                service(MoonPhaseApi.class), new MoonMapper(), appConfigRepository.get());
    }

    /**
     * New on each call, for the period repository and for case 20.
     */
    private MyLogsRemoteDataSource myLogsRemoteDataSource() {
        return new MyLogsRemoteDataSource(service(MyLogsService.class), new MyLogsResponseMapper());
    }

    private UserLocalDataSource userLocalDataSource() {
        // One WitchMapper is shared by UserEntityMapper and UserAggregateMapper, while every other
        // mapper here is new.
        UserDao userDao = appDatabase.get().userDao();
        WitchMapper witchMapper = new WitchMapper();
        return new UserLocalDataSource(
                userDao,
                new UserAggregateMapper(
                        new UserEntityMapper(witchMapper),
                        periodModeEntityMapper(),
                        birthControlMethodEntityMapper(),
                        new VelvoVelEntityMapper(cacheVersionDataSource.get()),
                        moonPhaseEntityMapper(),
                        zodiacEntityMapper(),
                        witchMapper));
    }

    /**
     * Used by case 8. moonRepository.get() pulls in id 7, which itself reads id 5, so the first
     * user repository also brings up both.
     */
    private UserDataRepository userDataRepositoryInstance() {
        return new UserDataRepository(
                new UserRemoteDataSource(
                        service(UserService.class),
                        userResponseMapper(),
                        new NotificationSettingsResponseMapper()),
                userLocalDataSource(),
                moonRepository.get());
    }

    private PeriodDataRepository periodDataRepository() {
        // One CreatePeriodResponseMapper is shared by PeriodResponseMapper and the remote source.
        CreatePeriodResponseMapper createPeriodResponseMapper = new CreatePeriodResponseMapper();
        return new PeriodDataRepository(
                new PeriodRemoteDataSource(
                        service(PeriodService.class),
                        new PeriodResponseMapper(createPeriodResponseMapper),
                        createPeriodResponseMapper),
                myLogsRemoteDataSource(),
                moonRemoteDataSource());
    }

    /**
     * Used by case 21. Builds one remote source over PregnancyService with seven response mappers.
     */
    private PregnancyRepository pregnancyRepositoryInstance() {
        return new PregnancyRepository(
                new PregnancyRemoteDataSource(
                        service(PregnancyService.class),
                        new PregnancyDetailMapper(),
                        new PregnancyGalreVelMapper(),
                        new PregnancyContentsMapper(),
                        new PregnancyAppConfigMapper(),
                        new PregnancyScreeningAndTestMapper(),
                        new BirthPositionMapper(),
                        new BirthTypeMapper()));
    }

    /**
     * Used by case 22. userRepository.get() goes through the same provider as id 8, and
     * analyticsTracker.get() through id 0.
     */
    private AuthDataRepository authDataRepository() {
        return new AuthDataRepository(
                new AuthRemoteDataSource(service(AuthService.class), userResponseMapper()),
                new LocalDataSource(localStorage.get()),
                new EvdadexDataSource(),
                userRepository.get(),
                analyticsTracker.get());
    }

    private PhaseDataRepository phaseDataRepositoryInstance() {
        // One PhaseService object goes to both the repository and its remote source.
        PhaseService phaseService = service(PhaseService.class);
        return new PhaseDataRepository(
                phaseService,
                appConfigRepository.get(),
                new PhaseRemoteDataSource(phaseService, calculatedPhaseInfoMapper()),
                moonRemoteDataSource(),
                phaseMapper());
    }

    /**
     * Used by case 32. The partner remote source takes eight converters and mappers besides its
     * service.
     */
    private PartnerDataRepository partnerDataRepository() {
        return new PartnerDataRepository(
                new PartnerRemoteDataSource(
                        service(PartnerApi.class),
                        new PartnerConverter(),
                        new PartnerInfosConverter(),
                        new TarotSeenInfosConverter(),
                        phaseMapper(),
                        new CrystalBallResponseMapper(),
                        new SpellInfoConverter(),
                        new TarotResponseMapper(),
                        calculatedPhaseInfoMapper()),
                appConfigRepository.get(),
                moonRemoteDataSource());
    }

    /**
     * Used by case 35. Builds one service and five response mappers.
     */
    private DataInsightsRemoteDataSource dataInsightsRemoteDataSource() {
        return new DataInsightsRemoteDataSource(
                service(DataInsightsService.class),
                new DataInsightsResponseMapper(),
                new LoggedSymptomsResponseMapper(),
                new LoggedSymptomStatsResponseMapper(),
                new PastCyclesResponseMapper(),
                new SymptomTrendsResponseMapper());
    }

    private IsPremiumUser isPremiumUser() {
        IsPremiumUser isPremiumUser = new IsPremiumUser(paywallRepository.get());
        // Set after construction and before the return, so BillingManager (case 10), the only
        // caller, never sees an IsPremiumUser without its use-case context.
        isPremiumUser.useCaseContext = useCaseContext.get();
        return isPremiumUser;
    }

    /**
     * Holds the application context the component was built with.
     */
    public static final class AppModule {
        /**
         * Read through context(), which throws if it is null.
         */
        public final Context context;

        public AppModule(Context context) {
            this.context = context;
        }
    }

    /**
     * Builds the activity-retained component. The saved-state holder is not kept: nothing in that
     * component reads it.
     */
    public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        /**
         * Passed to every AppComponent this builder makes.
         */
        public final AppComponent2 singletonComponent;

        public RetainedComponentBuilder(AppComponent2 singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder still throws NullPointerException even though the holder is dropped.
            // The builder returns itself so calls can chain.
            Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public AppComponent build() {
            // Each call makes a new AppComponent over the same singleton component.
            return new AppComponent(singletonComponent);
        }
    }

    /**
     * Creates the singleton selected by id. ProviderFactory wraps each one in DoubleCheck, so
     * get() runs once per id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent2 component;
        /**
         * Selects the case in get(); the constructor sets it once.
         */
        public final int id;

        public SwitchingProvider(AppComponent2 component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            AppComponent2 component = this.component;
            // Ids 0 to 39 each match the provider field given the same id in the component's
            // constructor. The cases read other singletons only through their providers' get().
            switch (id) {
                case 0:
                    return (T) component.analyticsTrackerInstance();
                case 1:
                    // The timestamp store needs only the context.
                    return (T) new PromptTimestampStore(component.context());
                case 2:
                    return (T) component.appDatabaseInstance();
                case 3:
                    return (T) component.primaryApiProvider();
                case 4:
                    // The cache-version source that its field types as MetricSource.
                    return (T) new CacheVersionRemoteDataSource(
                            component.service(CacheVersionService.class));
                case 5:
                    return (T) component.appConfigDataRepository();
                case 6:
                    // Builds its own V2 config repository over AppConfigApi; it does not share id
                    // 5.
                    return (T) new VelvoVelDataRepository(
                            new AppConfigDataRepositoryV2(
                                    component.service(AppConfigApi.class), new AppConfigMapperV2()));
                case 7:
                    // Reads id 5 and builds a moon remote source and a moon local source of its
                    // own.
                    return (T) new MoonDataRepository(
                            component.appConfigRepository.get(),
                            component.moonRemoteDataSource(),
                            component.moonLocalDataSource());
                case 8:
                    return (T) component.userDataRepositoryInstance();
                case 9:
                    return (T) new PaywallDataRepository(
                            new PaywallRemoteDataSource(
                                    component.service(PaywallSubscriptionApi.class),
                                    new PaywallSubscriptionInfoResponseMapper()));
                case 10:
                    // Reads ids 9 and 17 through isPremiumUser(), and id 0 directly.
                    return (T) new BillingManager(
                            component.isPremiumUser(), component.analyticsTracker.get());
                case 11:
                    return (T) new StringResolver(component.context());
                case 12:
                    return (T) new NetworkHelper(component.context());
                case 13:
                    // Takes the StringResolver of id 11.
                    return (T) new ErrorMessageResolver(component.connectivityMonitor.get());
                case 14:
                    return (T) new ErrorLogger();
                case 15:
                    return (T) new ShouldDisplayError();
                case 16:
                    return (T) new ImageLoader(component.context());
                case 17:
                    return (T) new UseCaseContext();
                case 18:
                    // Reads id 7 for the moon repository. The remote source gets a new user
                    // response mapper, which reads ids 5 and 6.
                    return (T) new FriendsDataRepository(
                            new FriendsRemoteDataSource(
                                    component.service(FriendsApi.class),
                                    new FriendsResponseMapper(),
                                    component.userResponseMapper()),
                            component.moonRepository.get());
                case 19:
                    return (T) component.periodDataRepository();
                case 20:
                    return (T) new MyLogsDataRepository(component.myLogsRemoteDataSource());
                case 21:
                    return (T) component.pregnancyRepositoryInstance();
                case 22:
                    return (T) component.authDataRepository();
                case 23:
                    return (T) new BbtDataRepository(
                            new BbtRemoteDatasource(
                                    component.service(BbtService.class), new BbtResponseMapper()));
                case 24:
                    // Returns the service object from service() itself, with no repository around
                    // it.
                    return (T) component.service(PillReminderApi.class);
                case 25:
                    // This case and cases 33, 34 and 36 each wrap only the app-config repository
                    // of id 5.
                    return (T) new ZodiacDataRepository(component.appConfigRepository.get());
                case 26:
                    // Asks service() again for UserService, separately from the call made for case
                    // 8.
                    return (T) new UserMeDataRepository(
                            new UserMeRemoteDataSource(
                                    component.service(UserService.class),
                                    component.userResponseMapper()));
                case 27:
                    return (T) new CrystalBallDataRepository(
                            new CrystalBallRemoteDataSource(
                                    component.service(CrystalBallService.class),
                                    new CrystalBallResponseMapper()));
                case 28:
                    return (T) new GalreVelDataRepository(
                            new GalreVelRemoteDataSource(
                                    component.service(FunFactApi.class), new GalreVelMapper()));
                case 29:
                    return (T) new CharityRepository(
                            new CharityRemoteDataSource(
                                    component.service(CharityService.class),
                                    new CharityResponseMapper()));
                case 30:
                    return (T) component.phaseDataRepositoryInstance();
                case 31:
                    // Reads ids 30 and 8, the same providers as phaseRepository and
                    // userRepository.
                    return (T) new TarotDataRepository(
                            new TarotRemoteDataSource(
                                    component.service(TarotApi.class), new TarotResponseMapper()),
                            component.phaseDataRepository.get(),
                            component.userDataRepository.get());
                case 32:
                    return (T) component.partnerDataRepository();
                case 33:
                    return (T) new AppConstantsDataRepository(component.appConfigRepository.get());
                case 34:
                    return (T) new BirthControlDataRepository(component.appConfigRepository.get());
                case 35:
                    // The remote source is itself the object handed out.
                    return (T) component.dataInsightsRemoteDataSource();
                case 36:
                    return (T) new HormoneDataRepository(component.appConfigRepository.get());
                case 37:
                    return (T) new SubscriptionScreenCustomizationsRemoteDataSource(
                            component.service(SubscriptionScreenCustomizationsService.class),
                            new SubscriptionScreenCustomizationsResponseMapper());
                case 38:
                    return (T) new LogsDataRepository(
                            new LogsRemoteDataSource(
                                    component.service(LogsApi.class), new LogsResponseMapper()));
                case 39:
                    // Wraps id 38, so the use case and logsRepository share one provider's result.
                    return (T) new GetLogsByTypeUseCase(component.logsRepository.get());
                default:
                    // Any id without a case, such as 40, fails here with the id as the message.
                    throw new AssertionError(id);
            }
        }
    }
}
