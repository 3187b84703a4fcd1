/*
 * Decides how a form object is displayed: "HIDE", "DISABLED" or a mode read from cached
 * configuration. getObjectFormMode builds a key with getConfigEffectId and reads the
 * "ObjectEffects" cache, falling back to the config-wide "ALL" entry. It then either delegates to
 * a FormDisplayObjectInf created by getFormDisplayObjectInf from the entry's class name, or
 * applies the entry's role conditions itself. The passed FormEffects is changed along the way: its
 * conditions are replaced by the cached ones before any delegate sees it.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.display.FormDisplayObjectInf;
import com.belrano.core.ulo.common.model.FormEffectsObjectDataM;
import com.belrano.ulo.cache.controller.CacheController;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class FormEffectsObjectUtil {
    private static transient Logger logger = Logger.getLogger(FormEffectsObjectUtil.class);

    public static String getObjectFormMode(String objectId, String objectType, Object objectElement, FormEffects formEffect) {
        logger.debug(String.format("getObjectFormMode(%s,%s,formEffect)", objectId, objectType));
        // This default holds when no cache entry applies or no condition matches: "HIDE", except
        // link text, which falls back to "DISABLED".
        String objectFormMode = "HIDE";
        if ("LINK_TEXT".equals(objectType)) {
            objectFormMode = "DISABLED";
        }
        String configId = formEffect.getConfigId();
        String configType = formEffect.getConfigType();

        String configEffectId = getConfigEffectId(configId, configType, objectId);
        FormEffectsObjectDataM formEffectsObject = (FormEffectsObjectDataM) CacheController.getCacheData("ObjectEffects", configEffectId);
        if (formEffectsObject == null) {
            // Fallback key: with configId "C1" and configType "FORM", object "NAME" first tries
            // "C1_FORM_NAME" and then "C1_FORM_ALL".
            formEffectsObject = (FormEffectsObjectDataM) CacheController.getCacheData("ObjectEffects", getConfigEffectId(configId, configType, "ALL"));
        }

        if (formEffectsObject != null) {
            formEffect.setConditions(formEffectsObject.getConditions());
            String className = formEffectsObject.getClassName();
            FormDisplayObjectInf formDisplayObjectInf = getFormDisplayObjectInf(className);
            if (formDisplayObjectInf != null) {
                formDisplayObjectInf.init(objectId, objectType, formEffect);
                objectFormMode = formDisplayObjectInf.getObjectFormMode(objectId, objectType, objectElement);
            } else {
                // Without a delegate, a condition type other than OBJECT_ROLE or ROLE matches
                // nothing. A null condition list counts as empty, so the default mode stays; only
                // an empty condition type applies the object mode unconditionally.
                String conditionType = formEffectsObject.getConditionType();
                if (!Util.empty(conditionType)) {
                    ArrayList<String> conditions = formEffectsObject.getConditions();
                    if (conditions == null) {
                        conditions = new ArrayList<String>();
                    }
                    if ("OBJECT_ROLE".equals(conditionType)) {
                        if (conditions.contains(formEffect.getObjectRoleId())) {
                            objectFormMode = formEffectsObject.getObjectMode();
                        }
                    } else if ("ROLE".equals(conditionType)) {
                        if (conditions.contains(formEffect.getFormRoleId())) {
                            objectFormMode = formEffectsObject.getObjectMode();
                        }
                    }
                } else {
                    objectFormMode = formEffectsObject.getObjectMode();
                }
            }
        }
        logger.debug("objectFormMode >> " + objectFormMode);
        return objectFormMode;
    }

    /**
     * Returns null for an empty name, for a missing class (logged at debug) or for any other
     * failure such as a bad cast or no usable no-arg constructor (logged as fatal).
     */
    public static FormDisplayObjectInf getFormDisplayObjectInf(String className) {
        FormDisplayObjectInf formDisplayObjectInf = null;
        try {
            if (!Util.empty(className)) {
                Class classA = Class.forName(className);
                formDisplayObjectInf = (FormDisplayObjectInf) classA.newInstance();
            }
        } catch (ClassNotFoundException e) {
            logger.debug("getFormDisplayObjectInf : Class " + className + " not found. Ignored");
        } catch (Exception e) {
            logger.fatal("ERROR", e);
        }
        return formDisplayObjectInf;
    }
    private static String getConfigEffectId(String configId, String configType, String objectId) {
        // An empty objectId drops the last part: ("C1", "FORM", "") gives "C1_FORM".
        return configId + "_" + configType + (Util.empty(objectId) ? "" : "_" + objectId);
    }

}
