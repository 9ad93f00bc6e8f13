package com.rallavex.products.userauthentication.configuration.generated.platform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reporting-dataset complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reporting-dataset", propOrder = {
    "type",
    "generation"
})
public class ReportingDataset {

    @XmlElement(required = true, defaultValue = "row-data")
    @XmlSchemaType(name = "NCName")
    protected DatasetType type;
    @XmlElement(required = true)
    protected ReportingDataset.Generation generation;
    @XmlAttribute(name = "identifier")
    protected String identifier;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link DatasetType }
     *     
     */
    public DatasetType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatasetType }
     *     
     */
    public void setType(DatasetType value) {
        this.type = value;
    }

    /**
     * Gets the value of the generation property.
     * 
     * @return
     *     possible object is
     *     {@link ReportingDataset.Generation }
     *     
     */
    public ReportingDataset.Generation getGeneration() {
        return generation;
    }

    /**
     * Sets the value of the generation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReportingDataset.Generation }
     *     
     */
    public void setGeneration(ReportingDataset.Generation value) {
        this.generation = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "byQuery",
        "byCustom"
    })
    public static class Generation {

        @XmlElement(name = "by-query")
        protected ReportingDataset.Generation.ByQuery byQuery;
        @XmlElement(name = "by-custom")
        protected GenericFactory byCustom;

        /**
         * Gets the value of the byQuery property.
         * 
         * @return
         *     possible object is
         *     {@link ReportingDataset.Generation.ByQuery }
         *     
         */
        public ReportingDataset.Generation.ByQuery getByQuery() {
            return byQuery;
        }

        /**
         * Sets the value of the byQuery property.
         * 
         * @param value
         *     allowed object is
         *     {@link ReportingDataset.Generation.ByQuery }
         *     
         */
        public void setByQuery(ReportingDataset.Generation.ByQuery value) {
            this.byQuery = value;
        }

        /**
         * Gets the value of the byCustom property.
         * 
         * @return
         *     possible object is
         *     {@link GenericFactory }
         *     
         */
        public GenericFactory getByCustom() {
            return byCustom;
        }

        /**
         * Sets the value of the byCustom property.
         * 
         * @param value
         *     allowed object is
         *     {@link GenericFactory }
         *     
         */
        public void setByCustom(GenericFactory value) {
            this.byCustom = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "dataMap",
            "binDefinition",
            "query"
        })
        public static class ByQuery {

            @XmlElement(name = "data-map", required = true)
            protected ReportingDataset.Generation.ByQuery.DataMap dataMap;
            @XmlElement(name = "bin-definition")
            protected ReportingDataset.Generation.ByQuery.BinDefinition binDefinition;
            @XmlElement(required = true)
            protected String query;

            /**
             * Gets the value of the dataMap property.
             * 
             * @return
             *     possible object is
             *     {@link ReportingDataset.Generation.ByQuery.DataMap }
             *     
             */
            public ReportingDataset.Generation.ByQuery.DataMap getDataMap() {
                return dataMap;
            }

            /**
             * Sets the value of the dataMap property.
             * 
             * @param value
             *     allowed object is
             *     {@link ReportingDataset.Generation.ByQuery.DataMap }
             *     
             */
            public void setDataMap(ReportingDataset.Generation.ByQuery.DataMap value) {
                this.dataMap = value;
            }

            /**
             * Gets the value of the binDefinition property.
             * 
             * @return
             *     possible object is
             *     {@link ReportingDataset.Generation.ByQuery.BinDefinition }
             *     
             */
            public ReportingDataset.Generation.ByQuery.BinDefinition getBinDefinition() {
                return binDefinition;
            }

            /**
             * Sets the value of the binDefinition property.
             * 
             * @param value
             *     allowed object is
             *     {@link ReportingDataset.Generation.ByQuery.BinDefinition }
             *     
             */
            public void setBinDefinition(ReportingDataset.Generation.ByQuery.BinDefinition value) {
                this.binDefinition = value;
            }

            /**
             * Gets the value of the query property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getQuery() {
                return query;
            }

            /**
             * Sets the value of the query property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setQuery(String value) {
                this.query = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "queryColumn"
            })
            public static class BinDefinition {

                @XmlElement(name = "query-column", required = true)
                protected String queryColumn;

                /**
                 * Gets the value of the queryColumn property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getQueryColumn() {
                    return queryColumn;
                }

                /**
                 * Sets the value of the queryColumn property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setQueryColumn(String value) {
                    this.queryColumn = value;
                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "entry"
            })
            public static class DataMap {

                @XmlElement(required = true)
                protected List<QueryColumnMap> entry;

                /**
                 * Gets the value of the entry property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the entry property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getEntry().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link QueryColumnMap }
                 * 
                 * 
                 */
                public List<QueryColumnMap> getEntry() {
                    if (entry == null) {
                        entry = new ArrayList<QueryColumnMap>();
                    }
                    return this.entry;
                }

            }

        }

    }

}
