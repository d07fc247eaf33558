/*
 * Holds a fixed, in-memory catalog of wallpapers grouped on two levels. Each top-level property is
 * a list of Category values, and each Category pairs a name reference with an ordered list of
 * Wallpaper entries. Each Wallpaper is built from an image reference and a details value produced
 * by a StringDecoder.decode call. All eight lists are built once, in declaration order, the first
 * time the WallpaperCatalog object is touched, and none of the properties is reassigned
 * afterwards. getCategories is the lookup path: it maps a CategoryType to one of these prebuilt
 * lists and hands back that list itself.
 */
package app.wallpaper

import com.ar.canvas.painting.draw.R
import strings.StringDecoder

/**
 * Kotlin builds this singleton lazily, on first access to any of its members, and the JVM's class
 * initialization makes that construction thread-safe. The caller that first reads a property or
 * calls getCategories therefore pays for constructing all 369 Wallpaper entries and running all
 * 369 decode calls, even if it asks for only one category type. If any one of those calls throws
 * during initialization, the whole object fails to initialize. Later accesses then fail as well,
 * not only reads of the list that held the failing entry.
 */
object WallpaperCatalog {
    /**
     * Eight categories holding 148 wallpapers in total, with 20, 20, 10, 20, 10, 20, 20 and 28
     * entries in declaration order; the last is the sub_category_anime_other group. Within each
     * category the drawable suffix starts at 1 with no gaps, so list index i holds suffix i + 1.
     * For example, anime[7].wallpapers[27] is anime_other_28, and anime[2].wallpapers[9] is the
     * tenth and last entry of the third category. Moving or removing an entry shifts the index of
     * everything after it in that category.
     */
    val anime = listOf(
        Category(
            name = R.string.sub_category_anime_dragon_ball,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_dragon_ball_20,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_anime_one_piece,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.anime_one_piece_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_one_piece_20,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_anime_attack_on_titan,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.anime_attack_on_titan_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_attack_on_titan_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_attack_on_titan_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_attack_on_titan_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_attack_on_titan_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_attack_on_titan_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_attack_on_titan_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_attack_on_titan_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_attack_on_titan_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_attack_on_titan_10,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_anime_miyazaki_hayao,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_miyazaki_hayao_20,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_anime_makoto_shinkai,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.anime_makoto_shinkai_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_makoto_shinkai_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_makoto_shinkai_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_makoto_shinkai_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_makoto_shinkai_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_makoto_shinkai_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_makoto_shinkai_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_makoto_shinkai_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_makoto_shinkai_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_makoto_shinkai_10,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_anime_jujutsu_kaisen,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_jujutsu_kaisen_20,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_anime_naruto,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.anime_naruto_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_naruto_20,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_anime_other,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.anime_other_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_20,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_21,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_22,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_23,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_24,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_25,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_26,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_27,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.anime_other_28,
                    details = StringDecoder.decode("", "")
                )
            )
        )
    )

    /**
     * Four categories with 15, 16, 10 and 20 wallpapers, 61 in total, so the valid wallpaper
     * indices are 0..14, 0..15, 0..9 and 0..19 respectively. The first two categories differ by
     * one entry: index 15 exists for the women list but is out of range for the male list.
     * Suffixes again map to index plus one, so characters[1].wallpapers[15] is characters_women_16
     * and characters[3].wallpapers[0] is characters_child_1.
     */
    val characters = listOf(
        Category(
            name = R.string.sub_category_characters_male,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.characters_male_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_male_15,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_characters_women,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.characters_women_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_women_16,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_characters_elder,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.characters_elder_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_elder_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_elder_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_elder_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_elder_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_elder_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_elder_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_elder_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_elder_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_elder_10,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_characters_child,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.characters_child_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.characters_child_20,
                    details = StringDecoder.decode("", "")
                )
            )
        )
    )

    /**
     * Four categories of exactly 10 wallpapers each, 40 in total, so every category here accepts
     * wallpaper indices 0..9; for example, animals[3].wallpapers[9] is animals_other_10. This list
     * is built third, after anime and characters, because Kotlin initializes an object's
     * properties in declaration order. None of the eight lists refers to another, so that order
     * affects only the sequence in which the decode calls run.
     */
    val animals = listOf(
        Category(
            name = R.string.sub_category_animals_cat,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.animals_cat_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_cat_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_cat_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_cat_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_cat_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_cat_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_cat_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_cat_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_cat_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_cat_10,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_animals_dog,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.animals_dog_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_dog_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_dog_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_dog_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_dog_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_dog_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_dog_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_dog_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_dog_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_dog_10,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_animals_bird,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.animals_bird_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_bird_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_bird_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_bird_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_bird_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_bird_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_bird_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_bird_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_bird_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_bird_10,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_animals_other,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.animals_other_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_other_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_other_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_other_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_other_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_other_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_other_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_other_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_other_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.animals_other_10,
                    details = StringDecoder.decode("", "")
                )
            )
        )
    )

    /**
     * A one-element list: a single category of 20 wallpapers, with flower_1 through flower_20 at
     * indices 0..19. getCategories still returns it as a List<Category>, so a caller reaches the
     * images through flowers[0].wallpapers rather than directly. The same single-category shape is
     * repeated for cuteness, furniture and cuisine.
     */
    val flowers = listOf(
        Category(
            name = R.string.sub_category_flower,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.flower_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.flower_20,
                    details = StringDecoder.decode("", "")
                )
            )
        )
    )

    /**
     * Four categories of 10 wallpapers each, 40 in total, in the order street, chapel, building
     * and china. Every category's valid indices are 0..9, so architecture[3].wallpapers[0] is
     * architecture_china_1 and architecture[0].wallpapers[9] is architecture_street_10.
     */
    val architecture = listOf(
        Category(
            name = R.string.sub_category_architecture_street,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.architecture_street_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_street_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_street_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_street_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_street_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_street_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_street_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_street_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_street_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_street_10,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_architecture_chapel,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.architecture_chapel_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_chapel_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_chapel_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_chapel_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_chapel_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_chapel_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_chapel_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_chapel_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_chapel_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_chapel_10,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_architecture_building,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.architecture_building_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_building_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_building_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_building_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_building_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_building_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_building_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_building_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_building_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_building_10,
                    details = StringDecoder.decode("", "")
                )
            )
        ),
        Category(
            name = R.string.sub_category_architecture_china,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.architecture_china_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_china_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_china_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_china_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_china_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_china_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_china_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_china_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_china_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.architecture_china_10,
                    details = StringDecoder.decode("", "")
                )
            )
        )
    )

    /**
     * A single category of 20 wallpapers, cuteness_1 to cuteness_20 at indices 0..19. Each entry's
     * details argument is evaluated while the object initializes, not when the entry is first
     * shown, so all 20 decode calls here run even if this category is never requested.
     */
    val cuteness = listOf(
        Category(
            name = R.string.sub_category_cuteness,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.cuteness_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuteness_20,
                    details = StringDecoder.decode("", "")
                )
            )
        )
    )

    /**
     * A single category of 20 wallpapers, furniture_1 to furniture_20 at indices 0..19. This list
     * is built after cuteness and before cuisine, so a failing decode call in any earlier list
     * stops initialization before any of these entries are constructed.
     */
    val furniture = listOf(
        Category(
            name = R.string.sub_category_furniture,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.furniture_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.furniture_20,
                    details = StringDecoder.decode("", "")
                )
            )
        )
    )

    /**
     * A single category of 20 wallpapers, cuisine_1 to cuisine_20 at indices 0..19. It is the last
     * property declared, so its 20 decode calls are the final ones run during initialization. Once
     * this list is assigned, all eight lists that getCategories can return exist.
     */
    val cuisine = listOf(
        Category(
            name = R.string.sub_category_cuisine,
            wallpapers = listOf(
                Wallpaper(
                    src = R.drawable.cuisine_1,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_2,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_3,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_4,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_5,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_6,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_7,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_8,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_9,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_10,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_11,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_12,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_13,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_14,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_15,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_16,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_17,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_18,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_19,
                    details = StringDecoder.decode("", "")
                ),
                Wallpaper(
                    src = R.drawable.cuisine_20,
                    details = StringDecoder.decode("", "")
                )
            )
        )
    )

    /**
     * Maps a CategoryType to one of the eight prebuilt lists and returns that same list instance
     * on every call, with no copying, filtering or rebuilding. For example, two calls with
     * CategoryType.ANIME return identical references, and no decode call runs again. None of the
     * current types yields an empty list, since each branch's list holds at least one category.
     * The parameter is non-null, so Kotlin callers cannot pass null, and a Java caller passing
     * null gets the runtime null-parameter check's exception before the when is reached.
     */
    fun getCategories(type: CategoryType): List<Category> {
        // The when is used as an expression with no else branch, so the compiler requires a branch
        // for every CategoryType value. A value added to CategoryType stops this function from
        // compiling until it is mapped here. Each branch names a different property, so each list
        // is reachable through exactly one type.
        return when (type) {
            // Yields 8 categories and 148 wallpapers. It is the largest result; together the eight
            // branches cover 369 wallpapers.
            CategoryType.ANIME -> anime
            // Yields 4 categories of uneven size (15, 16, 10, 20), so a caller must check each
            // category's own wallpaper count rather than reuse one bound.
            CategoryType.CHARACTERS -> characters
            // Yields 4 categories of 10 wallpapers each, 40 in total.
            CategoryType.ANIMALS -> animals
            // Yields a list of size 1, so index 0 is the only valid category index.
            CategoryType.FLOWERS -> flowers
            // Yields 4 categories of 10 wallpapers each, 40 in total, in the same four-by-ten
            // shape as the animals branch.
            CategoryType.ARCHITECTURE -> architecture
            // Yields a list of size 1 holding 20 wallpapers.
            CategoryType.CUTENESS -> cuteness
            // Yields a list of size 1 holding 20 wallpapers.
            CategoryType.FURNITURE -> furniture
            // Yields a list of size 1 holding 20 wallpapers. With this branch all eight properties
            // are covered, which is what lets the when compile without an else.
            CategoryType.CUISINE -> cuisine
        }
    }
}
