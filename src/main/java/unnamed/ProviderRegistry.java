package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

/**
 * items is filled once, when the class loads, and is not reassigned afterwards.
 */
public abstract class ProviderRegistry {
    public static final List items;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ServiceProvider()).iterator();
        } catch (Throwable th) {
            // Any failure while creating the provider becomes a ServiceConfigurationError, so
            // loading this class fails too.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        ParcelWriter.checkNotNullParameter(it, "<this>");
        IteratorWrapper iteratorWrapper = new IteratorWrapper(it);
        Iterator it2 = new FlatIterable(iteratorWrapper).iterator();
        List list;
        // Two or more elements go into an ArrayList. Exactly one element goes through
        // BrandGuide.listOf. No elements yields EmptyList.INSTANCE.
        if (it2.hasNext()) {
            Object next = it2.next();
            if (it2.hasNext()) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(next);
                do {
                    arrayList.add(it2.next());
                } while (it2.hasNext());
                list = arrayList;
            } else {
                list = BrandGuide.listOf(next);
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        items = list;
    }
}
