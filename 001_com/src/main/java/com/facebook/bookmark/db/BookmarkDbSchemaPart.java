/*
 * Declares the bookmark database schema as one schema part made of three tables (bookmarks, group
 * order and sync status). These go to the table-based base class together with the name "bookmark"
 * and the number 3. One shared instance is created lazily by getInstance under the class lock. The
 * Singleton marker is pushed on the scope stack and a context scope is entered around creation,
 * and both are undone in finally blocks.
 */
package com.facebook.bookmark.db;

import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BookmarkDbSchemaPart extends TablesDbSchemaPart {
    private static BookmarkDbSchemaPart instance;
    private static final Class<?> tagClass = BookmarkDbSchemaPart.class;

    private static BookmarkDbSchemaPart createInstance() {
        return new BookmarkDbSchemaPart();
    }

    public static BookmarkDbSchemaPart getInstance(InjectorLike injector) {
        synchronized (BookmarkDbSchemaPart.class) {
            if (instance == null) {
                ScopeStack scopeStack = ScopeStack.get();
                scopeStack.push(Singleton.class);
                try {
                    ContextScope contextScope = injector.getInstance(ContextScope.class);
                    contextScope.enter();
                    try {
                        // The lookup's result is discarded, since the constructor takes no
                        // dependencies.
                        injector.getFbInjector();
                        instance = createInstance();
                    } finally {
                        contextScope.exit();
                    }
                } finally {
                    scopeStack.pop(Singleton.class);
                }
            }
        }
        return instance;
    }

    @Inject
    public BookmarkDbSchemaPart() {
        super("bookmark", 3, ImmutableList.of(new BookmarkTable(), new GroupOrderTable(), new SyncStatusTable()));
    }
}
