/*
 * Builds the asset pack object graph by hand. Each dependency is a factory wrapped by
 * SingletonProvider, and later factories receive earlier providers as inputs. Two
 * DelegateProviders break dependency cycles: delegate and delegate2 are handed to factories while
 * still unbound, then bound to bindingProvider and assetPackManagerProvider once those exist. All
 * wiring happens in the constructor, so every field is set by the time construction returns.
 */
package app.assetpack;

import java.util.concurrent.Executor;

import app.base.DefaultFactories;
import app.binding.BindingFactory;
import app.common.PackStateStoreFactory;
import app.core.DelegateProvider;
import app.core.Provider;
import app.core.SingletonProvider;
import app.extract.ExtractionHelper;
import app.factory.SliceMergerFactory;
import app.shape.SharedFactories;

/**
 * 资源包-模块
 * <p>
 * 依赖注入
 */
public final class AssetPackModule {
    public final ModuleContext context;
    /**
     * Root factory built over the module context; most other providers start from it either
     * directly or through sessionQueryProvider.
     */
    public ContextFactory factory;
    /**
     * Built from factory with selector 3, and passed to both sessionQueryProvider and the
     * connection factory.
     */
    public Provider<PackStorage> storageProvider;
    /**
     * Consumed by most downstream factories, including the pack state store, state update, merge,
     * remover, loop check and reporter.
     */
    public Provider<SessionQuery> sessionQueryProvider;
    public Provider<SupportedPatchFormats> supportedPatchFormatsProvider;
    public Provider<ServiceWrapper> serviceWrapperProvider;
    public Provider<String> stringProvider;
    /**
     * Placeholder handed out before its target exists; it is bound to bindingProvider near the end
     * of initialize.
     */
    public DelegateProvider delegate;
    public Provider<Executor> providesExecutorProvider;
    public Provider<PackStateStore> packStateStoreProvider;
    /**
     * Second placeholder, bound to assetPackManagerProvider once that has been built.
     */
    public DelegateProvider delegate2;
    public Provider<StateUpdateTask> stateUpdateTaskProvider;
    public Provider<FileMerger> mergeFileProvider;
    public Provider<ChunkMerger> mergeChunksProvider;
    public Provider<FileRemover> fileRemoverProvider;
    public Provider<ExtractionHelper> extractionHelperProvider;
    public Provider<SliceMerger> mergeSliceProvider;
    /**
     * Extraction loop provider that gathers the merge, remove and state update steps together with
     * a check provider.
     */
    public Provider<ExtractionLoop> loopProvider;
    public Provider<Slicer> slicerProvider;
    public Provider<Reporter> reporterProvider;

    public AssetPackModule(ModuleContext moduleContext) {
        this.context = moduleContext;
        initialize(moduleContext);
    }

    /**
     * Order matters: each provider must exist before any factory that takes it, and only the two
     * delegates may be passed in while still unbound.
     */
    private void initialize(ModuleContext moduleContext) {
        this.factory = new ContextFactory(moduleContext);
        this.storageProvider = SingletonProvider.wrap(new IndexedFactory(this.factory, 3));
        this.sessionQueryProvider = SingletonProvider.wrap(new PairFactory(this.factory, this.storageProvider, 1));
        this.supportedPatchFormatsProvider = SingletonProvider.wrap(PatchFormatsFactory.FACTORY);
        this.serviceWrapperProvider = SingletonProvider.wrap(new PairFactory(this.factory, this.supportedPatchFormatsProvider, 0));
        this.stringProvider = SingletonProvider.wrap(new IndexedFactory(this.factory, 0));
        // Created unbound here because the pack state store, state update, file remover, slice
        // merger and manager all need it before bindingProvider can be built.
        this.delegate = new DelegateProvider<>();
        this.providesExecutorProvider = SingletonProvider.wrap(SharedFactories.EXECUTOR_FACTORY);
        this.packStateStoreProvider = SingletonProvider.wrap(new PackStateStoreFactory(this.sessionQueryProvider, this.delegate, this.supportedPatchFormatsProvider, this.providesExecutorProvider));
        this.delegate2 = new DelegateProvider<>();
        // Takes both delegates while both are still unbound.
        this.stateUpdateTaskProvider = SingletonProvider.wrap(new StateUpdateTaskFactory(this.sessionQueryProvider, this.delegate, this.delegate2, this.supportedPatchFormatsProvider));
        this.mergeFileProvider = SingletonProvider.wrap(new SwitchFactory(this.sessionQueryProvider, 0));
        this.mergeChunksProvider = SingletonProvider.wrap(new IndexedFactory(this.sessionQueryProvider, 2));
        this.fileRemoverProvider = SingletonProvider.wrap(new FileRemoverFactory(this.sessionQueryProvider, this.delegate, this.packStateStoreProvider, this.providesExecutorProvider, this.supportedPatchFormatsProvider));
        this.extractionHelperProvider = SingletonProvider.wrap(AssetPackHelpers.EXTRACTION_HELPER_FACTORY);
        this.mergeSliceProvider = SingletonProvider.wrap(new SliceMergerFactory(this.sessionQueryProvider, this.delegate, this.extractionHelperProvider, 1));
        // Local providers used only to build the extraction loop's check step.
        Provider sequentialProvider = SingletonProvider.wrap(new IndexedFactory(this.delegate, 1));
        Provider checkProvider = SingletonProvider.wrap(new TripleFactory(this.packStateStoreProvider, this.sessionQueryProvider, sequentialProvider));
        this.loopProvider = SingletonProvider.wrap(new ExtractionLoopFactory(
                this.packStateStoreProvider,
                this.delegate,
                this.stateUpdateTaskProvider,
                this.mergeFileProvider,
                this.mergeChunksProvider,
                this.fileRemoverProvider,
                this.mergeSliceProvider,
                checkProvider
        ));
        this.slicerProvider = SingletonProvider.wrap(AssetPackHelpers.SLICER_FACTORY);
        Provider defaultProvider = SingletonProvider.wrap(DefaultFactories.DEFAULT_FACTORY);
        // The manager is built with delegate still unbound and with delegate2 absent, which lets
        // delegate2 point to it without a cycle.
        Provider assetPackManagerProvider = SingletonProvider.wrap(new AssetPackManager(
                this.factory
                , this.packStateStoreProvider
                , this.loopProvider
                , this.delegate
                , this.supportedPatchFormatsProvider
                , this.slicerProvider
                , this.extractionHelperProvider
                , this.providesExecutorProvider
                , defaultProvider
        ));
        // 延迟绑定：每个 delegate 只能设置一次
        if (this.delegate2.delegate != null) {
            // delegate2 must start unbound; trying to bind it a second time throws
            // IllegalStateException.
            throw new IllegalStateException();
        }
        // From here on, everything that was built with delegate2 resolves to the manager provider.
        this.delegate2.delegate = assetPackManagerProvider;
        // Built after delegate2 is bound; it feeds bindingProvider, which in turn completes
        // delegate.
        Provider connectionProvider = SingletonProvider.wrap(new ConnectionFactory(
                this.stringProvider
                , this.delegate2
                , this.supportedPatchFormatsProvider
                , this.factory
                , this.storageProvider
                , this.providesExecutorProvider
                , 0));
        // Combines the root factory, the service wrapper and the connection.
        Provider bindingProvider = SingletonProvider.wrap(new BindingFactory(this.factory, this.serviceWrapperProvider, connectionProvider));
        if (this.delegate.delegate != null) {
            throw new IllegalStateException();
        }
        // Binds delegate, so every provider that was given it earlier now resolves to
        // bindingProvider.
        this.delegate.delegate = bindingProvider;
        Provider contextSwitchProvider = SingletonProvider.wrap(new SwitchFactory(this.factory, 1));
        // The reporter is built last because it needs both delegates and the pack state store.
        this.reporterProvider = SingletonProvider.wrap(new ReporterFactory(
                this.sessionQueryProvider
                , this.delegate
                , this.delegate2
                , contextSwitchProvider
                , this.packStateStoreProvider
                , this.supportedPatchFormatsProvider
                , this.slicerProvider
                , this.providesExecutorProvider
        ));
        SingletonProvider.wrap(new PairFactory(this.reporterProvider, this.factory, 2));
    }
}
