package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initialiser. It merges the app's own mapper,
 * which in turn brings in the mapper of the data binding adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talmerel.happybook.DataBinderMapperImpl());
  }
}
