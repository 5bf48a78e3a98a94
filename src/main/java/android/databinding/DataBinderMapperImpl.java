package android.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup goes to the app module's mapper, the only one added here.
        addMapper(new com.dorrano.mingji.DataBinderMapperImpl());
    }
}
