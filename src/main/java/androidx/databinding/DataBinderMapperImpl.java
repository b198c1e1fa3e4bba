package androidx.databinding;

/** The merged mapper that DataBindingUtil looks up by this name; the data binding compiler would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Adds the app package's own mapper, which this merged mapper delegates to.
     */
    DataBinderMapperImpl() {
        addMapper(new com.dortalor.begamob.fingerprintapplock.DataBinderMapperImpl());
    }
}
