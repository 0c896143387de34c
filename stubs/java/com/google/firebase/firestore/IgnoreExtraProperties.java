// Stand-in for com.google.firebase.firestore.IgnoreExtraProperties (firebase-firestore is not
// served here): marks a model class whose unknown document fields toObject skips without a warning.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
