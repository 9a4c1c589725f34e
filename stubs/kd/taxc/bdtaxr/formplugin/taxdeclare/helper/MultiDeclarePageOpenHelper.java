// Stand-in for the sibling tax module (kd.taxc.bdtaxr): asks the view to open a declaration of a
// type, by its id or else its number.
package kd.taxc.bdtaxr.formplugin.taxdeclare.helper;

import java.util.Map;

import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;

public class MultiDeclarePageOpenHelper {

    public static void openDeclareSbb(IFormView view, String type, Long id, String number, Map<String, Object> params) {
        FormShowParameter parameter = new FormShowParameter(type, view.getFormShowParameter().getAppId());
        parameter.getCustomParams().putAll(params);
        if (id != null) {
            parameter.getCustomParams().put("id", id);
        } else {
            parameter.getCustomParams().put("number", number);
        }
        view.showForm(parameter);
    }
}
