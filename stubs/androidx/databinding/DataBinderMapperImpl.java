// Stands in for androidx.databinding.DataBinderMapperImpl, the root mapper the data binding
// compiler generates for the app module: it merges the app's own mapper and its dependencies.
// The app's mapper is named, as the library names feature-module mappers, and loaded when present.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.elsavo.sdk.gen5proto1.DataBinderMapperImpl");
    }
}
