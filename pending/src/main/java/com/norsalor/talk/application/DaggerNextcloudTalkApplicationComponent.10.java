package com.norsalor.talk.application;

import com.norsalor.talk.dagger.modules.BusModule;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.DatabaseModule;
import com.norsalor.talk.dagger.modules.ManagerModule;
import com.norsalor.talk.dagger.modules.RepositoryModule;
import com.norsalor.talk.dagger.modules.RestModule;
import com.norsalor.talk.dagger.modules.UtilsModule;
import com.norsalor.talk.jobs.SaveFileToStorageWorker;
import com.norsalor.talk.upload.chunked.ChunkedFileUploader;
import com.norsalor.talk.utils.ClosedInterfaceImpl;
import com.norsalor.talk.utils.database.arbitrarystorage.ArbitraryStorageModule;
import dagger.internal.Preconditions;

/**
 * Assembles a NextcloudTalkApplicationComponent from eight modules supplied through Builder.
 */
public final class DaggerNextcloudTalkApplicationComponent {
  private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {

    @Override
    public void inject(ArbitraryStorageModule arbitraryStorageModule) {
    }

    @Override
    public void inject(ClosedInterfaceImpl closedInterfaceImpl) {
    }

    @Override
    public void inject(ChunkedFileUploader chunkedFileUploader) {
    }

    @Override
    public void inject(SaveFileToStorageWorker saveFileToStorageWorker) {
    }

  }

  public static final class Builder {
    private BusModule busModule;

    private ContextModule contextModule;

    private DatabaseModule databaseModule;

    private RestModule restModule;

    private ArbitraryStorageModule arbitraryStorageModule;

    private RepositoryModule repositoryModule;

    private UtilsModule utilsModule;

    private ManagerModule managerModule;

    /**
     * Only code inside this class can create a Builder.
     */
    private Builder() {
    }

    /** Context and REST modules must be supplied; the other modules fall back to defaults. */
    public NextcloudTalkApplicationComponent build() {
      // Defaults are written back into the builder fields, so calling build() twice on one builder
      // shares the same default module instances between both components.
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      // Throws IllegalStateException naming ContextModule when contextModule(...) was never
      // called, since there is no default for it.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // RestModule gets the same check, so a missing required module fails build() before any
      // component is created.
      Preconditions.checkBuilderRequirement(restModule, RestModule.class);
      if (arbitraryStorageModule == null) {
        this.arbitraryStorageModule = new ArbitraryStorageModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      return new NextcloudTalkApplicationComponentImpl(busModule, contextModule, databaseModule, restModule, arbitraryStorageModule, repositoryModule, utilsModule, managerModule);
    }

    /**
     * Setters reject null with NullPointerException, so a module set here cannot be reset to its
     * default. Calling a setter again replaces the earlier instance.
     */
    public Builder busModule(BusModule busModule) {
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder arbitraryStorageModule(
        ArbitraryStorageModule arbitraryStorageModule) {
      this.arbitraryStorageModule = Preconditions.checkNotNull(arbitraryStorageModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }
  }
}
