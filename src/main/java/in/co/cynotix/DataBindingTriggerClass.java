/*
 * Holds no state or logic; it only carries the data binding @BindingBuildInfo annotation.
 */
package in.co.cynotix;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
