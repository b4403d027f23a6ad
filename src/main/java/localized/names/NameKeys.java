/*
 * Holds two fixed name-key lists, both starting with plain "name"; the 14-entry full list adds
 * name_it, name_zh-Hant and name_vi but lacks name_zh.
 */
package localized.names;

public abstract class NameKeys {
    public static final String[] nameKeysShort = {
            "name",
            "name_ar", "name_en", "name_es", "name_fr",
            "name_de", "name_pt", "name_ru",
            "name_ja", "name_ko", "name_zh", "name_zh-Hans"
    };
    public static final String[] nameKeysFull = {
            "name",
            "name_ar", "name_en", "name_es", "name_fr",
            "name_de", "name_it", "name_pt", "name_ru",
            "name_ja", "name_ko", "name_zh-Hans", "name_zh-Hant",
            "name_vi"
    };
}
