// Stand-in for the StarXpand SDK's customer display parameters (starxpandcommand.display).
package com.starmicronics.stario10.starxpandcommand.display

enum class CharacterEncodingType { Japanese, SimplifiedChinese, TraditionalChinese, Korean, CodePage }

enum class Contrast { Plus3, Plus2, Plus1, Default, Minus1, Minus2, Minus3 }

enum class CursorState { On, Blink, Off }

enum class InternationalCharacterType {
    Usa, France, Germany, UK, Denmark, Sweden, Italy, Spain, Japan, Norway, Denmark2, Spain2,
    LatinAmerica, Korea
}
