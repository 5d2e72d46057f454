// Stand-in for the StarXpand SDK's printer command parameters (starxpandcommand.printer): the
// values StarXpandCommandParameterConverter turns into command text.
package com.starmicronics.stario10.starxpandcommand.printer

enum class Alignment { Left, Center, Right }

enum class BarcodeBarRatioLevel { LevelPlus1, Level0, LevelMinus1 }

enum class BarcodeSymbology { UpcE, UpcA, Jan8, Ean8, Jan13, Ean13, Code39, Itf, Code128, Code93, NW7 }

enum class BlackMarkPosition { Front, Back }

enum class CharacterEncodingType { Japanese, SimplifiedChinese, TraditionalChinese, Korean, CodePage }

enum class CjkCharacterType { Japanese, SimplifiedChinese, TraditionalChinese, Korean }

enum class CutType { Full, Partial, FullDirect, PartialDirect }

enum class FontType { A, B }

enum class InternationalCharacterType {
    Usa, France, Germany, UK, Denmark, Sweden, Italy, Spain, Japan, Norway, Denmark2, Spain2,
    LatinAmerica, Korea, Ireland, Slovenia, Croatia, China, Vietnam, Arabic, Legal
}

enum class PageModePrintDirection { BottomToTop, LeftToRight, RightToLeft, TopToBottom }

enum class Pdf417Level { Ecc0, Ecc1, Ecc2, Ecc3, Ecc4, Ecc5, Ecc6, Ecc7, Ecc8 }

enum class QRCodeLevel { L, M, Q, H }

enum class QRCodeModel { Model1, Model2 }
